/*
 * Immutable pair of a start and an end offset, with equality, hashing and text form all built from
 * both fields.
 */
package unnamed;

public final class UrlSpanPosition {
    public final int end;
    public final int start;

    public UrlSpanPosition(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UrlSpanPosition)) {
            return false;
        }

        if(this.start != ((UrlSpanPosition)other).start) {
            return false;
        }

        return this.end == ((UrlSpanPosition)other).end;
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(this.start);
        // Combines the two values as start times 31 plus end; for start 2 and end 5 this gives 67,
        // so swapping the two offsets changes the hash.
        return Integer.hashCode(this.end) + startHash * 0x1F;
    }

    @Override
    public final String toString() {
        return StringFormats.join("UrlSpanPosition(start=", this.start, ", end=", ")", this.end);
    }
}
