/*
 * Serializable value holding two optional strings, a color and a background color, where the
 * constructor's mask decides which arguments are kept. Equality, hashing and toString cover both
 * fields and accept null in either: comparison is null-safe and a null field hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LexxyHighlightInfo {
    public static final ProjectSerializerCompanion Companion = new ProjectSerializerCompanion();
    public final String color;
    public final String backgroundColor;

    /**
     * Bit 0 of seenMask marks color as present and bit 1 marks backgroundColor; an absent field is
     * null whatever its argument. For example, seenMask = 2 keeps only backgroundColor.
     */
    public LexxyHighlightInfo(int seenMask, String color, String backgroundColor) {
        if ((seenMask & 1) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seenMask & 2) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LexxyHighlightInfo)) {
            return false;
        }
        LexxyHighlightInfo lexxyHighlightInfo = (LexxyHighlightInfo) obj;
        // Two instances built with different masks but the same surviving values compare equal,
        // because only the fields are compared.
        return Intrinsics.areEqual(this.color, lexxyHighlightInfo.color) && Intrinsics.areEqual(this.backgroundColor, lexxyHighlightInfo.backgroundColor);
    }

    public final int hashCode() {
        String str = this.color;
        // Example: color null with background "red" gives 0 * 31 plus the hash of "red", so the
        // result is the background's own hash.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.backgroundColor;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return StringConcat.concat5("LexxyHighlightInfo(color=", this.color, ", backgroundColor=", this.backgroundColor, ")");
    }
}
