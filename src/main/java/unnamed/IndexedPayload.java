/*
 * Holds an immutable integer kind, a start position, an end position and an arbitrary payload
 * object; note that the constructor takes start and end before payload.
 */
package unnamed;

public final class IndexedPayload {
    public final int kind;
    public final Object payload;
    public final int start;
    public final int end;

    public IndexedPayload(int kind, int start, int end, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }
}
