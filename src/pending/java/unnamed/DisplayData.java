/*
 * An immutable serializable record of a url, an optional scheduled time and a bubbled flag, with
 * equals, hashCode and toString based on the values of all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableData
public final class DisplayData {
    public static final DisplayDataCompanion Companion = new DisplayDataCompanion();
    public final String url;
    public final String scheduledAt;
    public final boolean isBubbled;

    /**
     * Deserialization constructor: the bits of n say which fields were present. Bit 1 (url) is
     * required, while bits 2 and 4 fall back to null and false. For example, n = 5 sets url and
     * isBubbled from the arguments and leaves scheduledAt null.
     */
    public DisplayData(String url, String scheduledAt, boolean isBubbled, int n) {
        if ((n & 1) != 0) {
            this.url = url;
            if ((n & 2) == 0) {
                this.scheduledAt = null;
            } else {
                this.scheduledAt = scheduledAt;
            }
            if ((n & 4) == 0) {
                this.isBubbled = false;
            } else {
                this.isBubbled = isBubbled;
            }
        } else {
            // Reached when bit 1 is clear; the helper throws the missing-field exception, so the
            // following throw null is not reached.
            PluginExceptionsKt.throwMissingFieldException(n, 1, DisplayDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisplayData)) {
            return false;
        }
        DisplayData displayData = (DisplayData) object;
        if (!Intrinsics.areEqual(this.url, displayData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, displayData.scheduledAt)) {
            return false;
        }
        return this.isBubbled == displayData.isBubbled;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and a null scheduledAt
        // contributes 0, giving (url.hashCode() * 31 + scheduledAtHash) * 31 +
        // Boolean.hashCode(isBubbled).
        int m = this.url.hashCode() * 31;
        String str = this.scheduledAt;
        return Boolean.hashCode(this.isBubbled) + ((m + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(BuilderHelpers.begin("DisplayData(url=", this.url, ", scheduledAt=", this.scheduledAt, ", isBubbled="), this.isBubbled, ")");
    }
}
