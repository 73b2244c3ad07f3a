/*
 * A handle set keyed by the given object. It creates four anchors, alternating vertical and
 * horizontal, each referring to the object, to this instance and to an offset of -2, 0, -1 or 1.
 * key() returns the object.
 */
package unnamed;

public final class ThumbHandles extends HandleBase {
    public final Object value;

    public final VerticalAnchor previousMarker;
    public final HorizontalAnchor currentMarker;
    public final VerticalAnchor nextMarker;
    public final HorizontalAnchor afterMarker;

    public ThumbHandles(Object obj) {
        super(obj);
        this.value = obj;

        // Each anchor receives this while the constructor is still running, so markers assigned
        // later are still null when the earlier anchors are built.
        this.previousMarker = new VerticalAnchor(obj, -2, this);
        this.currentMarker = new HorizontalAnchor(obj, 0, this);
        this.nextMarker = new VerticalAnchor(obj, -1, this);
        this.afterMarker = new HorizontalAnchor(obj, 1, this);
    }

    @Override
    public final Object key() {
        return this.value;
    }
}
