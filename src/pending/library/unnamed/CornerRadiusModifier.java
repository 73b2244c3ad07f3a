/*
 * Value holder for one dk2 radius; equality, hash and string form all depend only on that radius,
 * so two modifiers with equal radii compare equal and hash alike.
 */
package unnamed;

public final class CornerRadiusModifier implements ur3 {
    public final dk2 radius;

    public CornerRadiusModifier(dk2 radius2) {
        this.radius = radius2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiusModifier)) {
            return false;
        }
        return this.radius.equals(((CornerRadiusModifier) other).radius);
    }

    @Override
    public final int hashCode() {
        return this.radius.hashCode();
    }

    @Override
    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ")";
    }
}
