/*
 * Closed range of Comparable bounds with both ends included; the constructor rejects null bounds.
 * The range counts as empty when start compares greater than endInclusive, and equals and hashCode
 * treat every empty range alike.
 */
package unnamed;

import java.time.LocalDate;

public final class ComparableClosedRange implements ComparableRange {
    public final Comparable start;
    public final Comparable endInclusive;

    public ComparableClosedRange(Comparable start, Comparable endInclusive) {
        start.getClass();
        endInclusive.getClass();
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public final boolean contains(Comparable comparable) {
        comparable.getClass();
        // The argument must be a LocalDate or the cast throws ClassCastException; since both
        // bounds are inclusive, a value equal to start or endInclusive is contained.
        LocalDate date = (LocalDate) comparable;
        return ((Comparable) date).compareTo(this.start) >= 0 && ((Comparable) date).compareTo(this.endInclusive) <= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if(object instanceof ComparableClosedRange) {
            ComparableClosedRange other = (ComparableClosedRange)object;
            // Two empty ranges are equal even with different bounds, e.g. 5..3 and 9..1; non-empty
            // ranges need equal start and end.
            if(this.isEmpty() && other.isEmpty() || (ComposeUtils.equalsNullSafe(this.start, other.start)) && ComposeUtils.equalsNullSafe(this.endInclusive, other.endInclusive)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        if(this.isEmpty()) {
            // Empty ranges share -1 so hashCode agrees with equals.
            return -1;
        }
        return this.endInclusive.hashCode() + this.start.hashCode() * 0x1F;
    }

    @Override
    public final boolean isEmpty() {
        return this.getStart().compareTo(this.getEndInclusive()) > 0;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
