/*
 * Screen action that carries one person id and uses it as its whole identity: equals, hashCode and
 * toString each read only personId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProfile implements ScreenAction {
    public final String personId;

    public ShowProfile(String personId) {
        // Calling getClass on the argument throws NullPointerException for a null id, so personId
        // is never null after construction.
        personId.getClass();
        this.personId = personId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProfile)) {
            return false;
        }
        ShowProfile showProfile = (ShowProfile) obj;
        if (!Intrinsics.areEqual(this.personId, showProfile.personId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.personId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("ShowProfile(personId=", this.personId, ")");
    }
}
