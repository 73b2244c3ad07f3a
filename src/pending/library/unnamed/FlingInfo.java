/*
 * Immutable value describing a fling: its starting velocity, distance and duration, with equality
 * over all three fields and a matching hash and text form.
 */
package unnamed;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVel, float distance, long duration) {
        super();
        this.initialVelocity = initialVel;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo info = (FlingInfo) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, so
        // equals stays consistent with the float hashes.
        if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, info.distance) != 0) {
            return false;
        }
        return this.duration == info.duration;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.initialVelocity) * 31;
        int combined = FieldFormatter.hashFloat(this.distance, hash, 31);
        // The duration hash is added last without a further multiplier.
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public final String toString() {
        return StringFormatter.build(FieldFormatter.builderOf("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration="), this.duration, ")");
    }
}
