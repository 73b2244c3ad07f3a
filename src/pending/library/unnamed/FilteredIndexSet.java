package unnamed;

import java.util.List;

/**
 * Gathers nodes from the collector and keeps the ids that pass the predicate, recording the
 * collector's node as origin.
 */
public final class FilteredIndexSet {
    public final Node origin;
    public final MutableIntSet indexSet;

    public FilteredIndexSet(AccessibilityNodeInfo2 collector, NodePredicate predicate) {
        this.origin = collector.node;
        List<AccessibilityNodeInfo2> collected = AccessibilityNodeInfo2.collect(4, collector);
        // Sized to the full collected count, an upper bound on the ids kept.
        this.indexSet = new MutableIntSet(collected.size());
        int nodeCount = collected.size();
        for (int i = 0; i < nodeCount; i++) {
            AccessibilityNodeInfo2 node = collected.get(i);
            if (predicate.test(node.id)) {
                this.indexSet.add(node.id);
            }
        }
    }
}
