/*
 * Measurable node that exposes depth, coordinates, parent and owner, with hooks to attach, mark
 * dirty, invalidate and request layout.
 */
package unnamed;

public interface ScrollableView extends MeasureTarget {
    int getDepth();

    void markDirty();

    NodeCoordinates getCoordinates();

    ScrollableView getParentView();

    void attach(NodeAttachment attachment);

    void invalidate();

    void requestLayout();

    NodeOwner getOwner();
}
