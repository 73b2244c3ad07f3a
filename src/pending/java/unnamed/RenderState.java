package unnamed;

/**
 * A mutable holder for a surface, flags and a cursor, with no behavior of its own.
 */
public final class RenderState {
    public SurfaceHandle surface;
    public int flags;
    public CursorHandle cursor;
}
