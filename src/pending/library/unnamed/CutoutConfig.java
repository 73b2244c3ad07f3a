/*
 * Value object holding the minimized and expanded HorizontalBias alignments. equals compares both
 * alignments. hashCode combines their bias floats, so both alignments must be non-null. The
 * constructor does not read its int argument and gives both fields Alignments.defaultAlignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CutoutConfig {
    public final HorizontalBias expandedAlignment;
    public final HorizontalBias minimizedAlignment;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutConfig)) {
            return false;
        }
        CutoutConfig cutoutConfig = (CutoutConfig) obj;
        return Intrinsics.areEqual(this.minimizedAlignment, cutoutConfig.minimizedAlignment) && Intrinsics.areEqual(this.expandedAlignment, cutoutConfig.expandedAlignment);
    }

    @Override
    public final int hashCode() {
        // Dereferences both alignments to read bias, so it throws if either field is null.
        return Float.hashCode(this.expandedAlignment.bias) + HashHelper.mixFloat(this.minimizedAlignment.bias, 38347, 31);
    }

    @Override
    public final String toString() {
        // isAlwaysMinimized is written as the literal false, because the class has no such field.
        return "Cutout(isAlwaysMinimized=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
    }

    public CutoutConfig(int i) {
        HorizontalBias alignment = Alignments.defaultAlignment;
        this.minimizedAlignment = alignment;
        // Copies the minimized reference, so both fields point at the same object after
        // construction.
        this.expandedAlignment = this.minimizedAlignment;
    }
}
