/*
 * Serializable record of a person's id, name and avatar URL, with value equality over all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PersonSummary {
    public final long id;
    public final String name;
    public final String avatarUrl;
    public static final PersonSummaryCompanion Companion = new PersonSummaryCompanion();

    public PersonSummary(int seen, long id, String name, String avatarUrl) {
        // seen is a bitmask of the fields the decoder read. All three low bits must be set, and
        // the mask ignores higher bits. For seen = 5 (binary 101) one bit is missing, so
        // throwMissingFieldException reports it with the serializer's descriptor and construction
        // stops.
        int flags = seen & 7;
        if (7 != flags) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PersonSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersonSummary)) {
            return false;
        }
        PersonSummary other = (PersonSummary)object;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringConcat.hashCombine(Long.hashCode(this.id) * 31, 31, this.name);
        // The avatar URL hash is added last to the combined id and name hash, so all three fields
        // affect the result.
        return this.avatarUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.appendThree(TextBuilders.startWithLong(this.id, "PersonSummary(id=", ", name=", this.name), ", avatarUrl=", this.avatarUrl, ")");
    }
}
