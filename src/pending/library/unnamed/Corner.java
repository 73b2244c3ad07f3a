/*
 * A corner is a list of transform elements plus vertex and center points held as long values and a
 * convex flag. apply maps every element and both points through the given observer and returns a
 * new Corner. It only reads this one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import java.util.List;

public final class Corner extends TransformChain {
    public final boolean convex;
    public final long center;
    public final long vertex;

    public Corner(List list, long vertex, long center, boolean convex) {
        super(list);
        // A null list fails with NullPointerException, in the superclass already.
        list.getClass();
        this.vertex = vertex;
        this.center = center;
        this.convex = convex;
    }

    @Override
    public final TransformChain apply(SnapshotObserver svgViewport) {
        List list = ListBuilders.createListBuilder();
        List list2 = this.transforms;
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            // Elements are transformed in index order, so the new list keeps the original order.
            list.add(((TransformElement) list2.get(i)).transform(svgViewport));
        }
        List build = ListBuilders.build(list);
        long vertex = SvgElement.mapPoint(this.vertex, svgViewport);
        long center = SvgElement.mapPoint(this.center, svgViewport);
        // Convex is copied as it is, since mapping the points does not change it.
        return new Corner(build, vertex, center, this.convex);
    }

    @Override
    public final String toString() {
        // Both points are formatted from their long form before printing.
        String verticeStr = PackedFloatPair.formatPair(this.vertex);
        String centerStr = PackedFloatPair.formatPair(this.center);
        return "Corner: vertex=" + verticeStr + ", center=" + centerStr + ", convex=" + this.convex;
    }
}
