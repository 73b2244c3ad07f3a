/*
 * Combines two measure policies so that each of the four intrinsic measurements is the larger of
 * the two answers, and both policies are asked on every call. If the first reports a minimum width
 * of 40 and the second reports 60, the union reports 60. Equality and hashing depend on which
 * policy is first.
 */
package unnamed;

public final class IntrinsicMaxUnion implements MeasurePolicy2 {
    public final MeasurePolicy2 first;
    public final MeasurePolicy2 second;

    public IntrinsicMaxUnion(MeasurePolicy2 first, MeasurePolicy2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDirectionKind layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection), this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDirectionKind layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicMaxUnion)) {
            return false;
        }
        IntrinsicMaxUnion intrinsicMaxUnion = (IntrinsicMaxUnion)other;
        // Each part is compared null-safely with its counterpart in the same position.
        return ComposeUtils.equalsNullSafe(intrinsicMaxUnion.first, this.first) && ComposeUtils.equalsNullSafe(intrinsicMaxUnion.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Computed as the second hash times 31 plus the first hash.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
