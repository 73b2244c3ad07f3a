/*
 * Value holder for a row's member list; equality and hash depend only on that list, so two
 * instances with equal lists compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Avatars implements RowContent {

    public final List members;

    public Avatars(List members) {
        // Fails fast with NullPointerException when the list is null.
        members.getClass();
        this.members = members;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Avatars)) {
            return false;
        }
        Avatars avatars = (Avatars) that;
        return Intrinsics.areEqual(this.members, avatars.members) && true;
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }

    @Override
    public final String toString() {
        return "Avatars(members=" + this.members + ")";
    }
}
