/*
 * Immutable holder of four nullable zq8 values with value equality. Two instances are equal when
 * each position matches under null-safe equality, and hashCode uses the same fields.
 */
package unnamed;

public final class Quadruple {
    public final zq8 first;
    public final zq8 fourth;
    public final zq8 second;
    public final zq8 third;

    public Quadruple(zq8 spanStyle, zq8 spanStyle2, zq8 spanStyle3, zq8 spanStyle4) {
        this.first = spanStyle;
        this.second = spanStyle2;
        this.third = spanStyle3;
        this.fourth = spanStyle4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        if (!ComposeUtils.equalsNullSafe(this.first, quadruple.first) || !ComposeUtils.equalsNullSafe(this.second, quadruple.second) || !ComposeUtils.equalsNullSafe(this.third, quadruple.third) || !ComposeUtils.equalsNullSafe(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        zq8 spanStyle = this.first;
        int i = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        spanStyle = this.second;
        i = (i + (spanStyle != null ? spanStyle.hashCode() : 0)) * 31;
        spanStyle = this.third;
        i = (i + (spanStyle != null ? spanStyle.hashCode() : 0)) * 31;
        spanStyle = this.fourth;
        return i + (spanStyle != null ? spanStyle.hashCode() : 0);
    }
}
