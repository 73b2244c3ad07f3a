/*
 * Holds a serializable creator record of avatar URL, name, update time and url, and hands the
 * update time and url to TimestampedKey as its instant and prefix. Only avatarUrl, name and
 * updatedAt take part in equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.Instant;

@Serializable
public final class Creator implements TimestampedKey {
    public static final CreatorCompanion Companion;
    public final String avatarUrl;
    public final String name;
    public final Instant updatedAt;
    public final String url;

    static {
        Companion = new CreatorCompanion();
    }

    /**
     * seen1 is a bitmask of the fields present in the input. Bits 1, 2 and 4 (mask 7) must all be
     * set, or a missing-field exception is raised. Bit 8 marks url, and without it url falls back
     * to avatarUrl. So seen1 = 7 gives a url equal to avatarUrl, while seen1 = 5 lacks bit 2 and
     * fails.
     */
    public Creator(int seen1, String avatarUrl, String name, Instant updatedAt, String url) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CreatorSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.avatarUrl = avatarUrl;
            this.name = name;
            this.updatedAt = updatedAt;
            if ((seen1 & 8) == 0) {
                this.url = avatarUrl;
            } else {
                this.url = url;
            }

        }
    }

    @Override
    public final Instant getInstant() {
        return this.updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Creator)) {
            return false;
        } else {
            Creator other = (Creator) o;
            if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updatedAt, other.updatedAt);
            }
        }
    }

    @Override
    public String getPrefix() {
        return this.url;
    }

    @Override
    public int hashCode() {
        return this.updatedAt.hashCode() + StringConcat.hashCombine(this.avatarUrl.hashCode() * 31, 31, this.name);
    }

    @Override
    public String toString() {
        return StringConcat.startBuilderStrings("Creator(avatarUrl=", this.avatarUrl, ", name=", this.name, ", updatedAt=").append(this.updatedAt).append(")").toString();
    }
}
