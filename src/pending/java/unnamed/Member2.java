/*
 * Serializable member holding a nullable name and a required avatar URL. It provides value
 * equality, hashing and a Member(name=..., avatarUrl=...) string.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Member2 {

    /**
     * The name of the member.
     */
    public final String name;

    /**
     * The URL of the member's avatar.
     */
    public final String avatarUrl;
    public static final Companion Companion = new Companion();

    /**
     * Used for deserialization: bit 2 of seenFields marks avatarUrl as present and is required,
     * while bit 1 marks name, which defaults to null. For example, seenFields 2 gives a null name,
     * and seenFields 1 throws a missing-field exception.
     */
    public Member2(int seenFields, String name, String avatarUrl) {
        if ((seenFields & 2) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, MemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member2)) {
            return false;
        }
        Member2 other = (Member2) obj;
        if (!ObjectChecks.equalsNullSafe(this.name, other.name)) {
            return false;
        }
        if (!ObjectChecks.equalsNullSafe(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name contributes 0, so in that case the hash is just avatarUrl's hash.
        return this.avatarUrl.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat5("Member(name=", this.name, ", avatarUrl=", this.avatarUrl, ")");
    }
}
