/*
 * Immutable value pairing a person id with an optional avatar URL and a required name, with
 * equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UiPerson2 {
    public final String avatarUrl;
    public final long personId;
    public final String name;

    public UiPerson2(long id, String avatarUrl, String name) {
        // Throws NullPointerException for a null name; avatarUrl alone may be null.
        name.getClass();
        this.personId = id;
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UiPerson2)) {
            return false;
        }
        UiPerson2 person = (UiPerson2) that;
        if (this.personId != person.personId) {
            return false;
        }
        // Intrinsics.areEqual treats two null avatar URLs as equal.
        if (!Intrinsics.areEqual(this.avatarUrl, person.avatarUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, person.name);
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(this.personId) * 31;
        String avatarUrl = this.avatarUrl;
        // Combines the parts as (hash(id)*31 + avatarHash)*31 + nameHash, with a null avatar
        // contributing 0, so equal objects hash alike.
        return this.name.hashCode() + ((h + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.appendTwo(StringConcat.startBuilderStrings("UiPerson(id=", this.personId, ", avatarUrl=", this.avatarUrl, ", name="), this.name, ")");
    }
}
