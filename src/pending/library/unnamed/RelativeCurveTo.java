/*
 * Immutable value that holds three relative offset pairs, dx1/dy1 to dx3/dy3, and passes 2 to its
 * superclass. Equality, hashing and text form go field by field.
 */
package unnamed;

public final class RelativeCurveTo extends RelativeDimension {

    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RelativeCurveTo that = (RelativeCurveTo) o;

        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(that.dx1, dx1) != 0) return false;
        if (Float.compare(that.dy1, dy1) != 0) return false;
        if (Float.compare(that.dx2, dx2) != 0) return false;
        if (Float.compare(that.dy2, dy2) != 0) return false;
        if (Float.compare(that.dx3, dx3) != 0) return false;
        return Float.compare(that.dy3, dy3) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare in those cases, so equal objects always share a
        // hash. Fields are mixed with factor 31, in the same order that equals checks them.
        int result = Float.hashCode(dx1);
        result = 31 * result + Float.hashCode(dy1);
        result = 31 * result + Float.hashCode(dx2);
        result = 31 * result + Float.hashCode(dy2);
        result = 31 * result + Float.hashCode(dx3);
        return 31 * result + Float.hashCode(dy3);
    }

    @Override public String toString() {
        return "RelativeCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 +
                ", dy2=" + dy2 + ", dx3=" + dx3 + ", dy3=" + dy3 + ")";
    }

}
