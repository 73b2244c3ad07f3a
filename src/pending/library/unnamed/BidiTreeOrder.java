/*
 * Orders accessibility nodes for traversal by reading position. reorder flattens its input into
 * leaves via collectLeaves, bands the leaves into rows of vertically overlapping bounds and sorts
 * the rows. It then sorts each row with a direction-dependent comparator, re-sorts the flat list,
 * and splices in the children of each group node next to it. The two methods recurse into each
 * other: a group node's children are reordered on their own and kept, keyed by node id, until the
 * splice step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BidiTreeOrder {
    public static final SerializerSpec EMPTY_SERIALIZER;
    public static final Comparator[] COMPARATORS;

    static {
        // Slot 0 wraps RIGHT_TO_LEFT and slot 1 wraps LEFT_TO_RIGHT, each chained twice. reorder
        // reads slot rtl ^ 1, so an Rtl layout gets slot 0.
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ItemComparator base = i == 0 ? ItemComparator.RIGHT_TO_LEFT : ItemComparator.LEFT_TO_RIGHT;
            ChainedComparator inner = new ChainedComparator(base, (byte) 2);
            comparators[i] = new ChainedComparator(inner, (byte) 3);
        }
        COMPARATORS = comparators;
        EMPTY_SERIALIZER = new SerializerSpec((byte) 21);
    }

    /**
     * Adds the node to [outList] when it passes both filters. The children of a group node are
     * reordered on their own and stored in [childForReorder] under the node's id; other nodes are
     * walked recursively.
     */
    public static final void collectLeaves(AccessibilityNodeInfo2 node, ArrayList outList, CallbackAdapter include, CallbackAdapter meaningfulNode, IntKeyCache childForReorder) {
        NodeConfig config = node.config;
        PropertyKey groupKey = NodeProperties.IS_GROUP;
        Object value = config.values.get(groupKey);
        // A missing IS_GROUP value counts as false.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        // A group node only needs include to pass; because of the short-circuit, meaningfulNode is
        // not even called for it.
        if ((isGroup || (Boolean) meaningfulNode.invoke(node)) && (Boolean) include.invoke(node)) {
            outList.add(node);
        }

        if (isGroup) {
            // The group's children are not added to outList; they come back in reorder's splice
            // step.
            childForReorder.put(node.id, reorder(node, include, meaningfulNode, AccessibilityNodeInfo2.children(7, node)));
            return;
        }

        List children = AccessibilityNodeInfo2.children(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((AccessibilityNodeInfo2) children.get(i), outList, include, meaningfulNode, childForReorder);
        }
    }

    /**
     * Collects the leaves of [input], groups them into rows of vertically overlapping bounds, sorts
     * the rows and then each row by the layout direction, and finally splices the stored children of
     * group nodes back in after their group.
     */
    public static final ArrayList reorder(AccessibilityNodeInfo2 wrapper, CallbackAdapter include, CallbackAdapter meaningfulNode, List input) {
        IntKeyCache emptyCache = DefaultsHolder2.EMPTY;
        IntKeyCache childForReorder = new IntKeyCache();
        ArrayList leaves = new ArrayList<>();
        int size = input.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((AccessibilityNodeInfo2) input.get(i), leaves, include, meaningfulNode, childForReorder);
        }

        // rtl is 1 only for the Rtl layout direction.
        int rtl = wrapper.layoutNode.layoutDirection == gy4.Rtl ? 1 : 0;
        ArrayList rows = new ArrayList<>(leaves.size() / 2);
        int lastIndex = CollectionUtils.getLastIndex(leaves);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                AccessibilityNodeInfo2 leaf = (AccessibilityNodeInfo2) leaves.get(index);
                placed: {
                    // The first leaf skips the scan and always opens a row.
                    if (index != 0) {
                        float top = leaf.getBounds().top;
                        float bottom = leaf.getBounds().bottom;
                        boolean leafEmpty = top >= bottom;
                        int lastRow = CollectionUtils.getLastIndex(rows);
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                FloatRect rowRect = (FloatRect) ((ObjectPair) rows.get(rowIndex)).first;
                                float rowTop = rowRect.top;
                                float rowBottom = rowRect.bottom;
                                // the leaf joins a row when both are non-empty and overlap vertically
                                if (!leafEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row band shrinks to the overlap of the two tops and
                                    // bottoms. Example: a row spanning 0..100 meets a leaf
                                    // spanning 50..150 and becomes 50..100; a later leaf spanning
                                    // 100..130 does not join, because 100 < 100 fails.
                                    FloatRect merged = new FloatRect(Math.max(rowRect.left, 0.0F), Math.max(rowRect.top, top),
                                            Math.min(rowRect.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    // The pair is replaced to carry the new band, but its leaf
                                    // list is the same instance, so the add below lands in that
                                    // row.
                                    rows.set(rowIndex, new ObjectPair(merged, ((ObjectPair) rows.get(rowIndex)).second));
                                    ((List) ((ObjectPair) rows.get(rowIndex)).second).add(leaf);
                                    break placed;
                                }
                                // If no row overlapped, the leaf opens a new row.
                                if (rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    FloatRect bounds = leaf.getBounds();
                    rows.add(new ObjectPair(bounds, CollectionUtils.mutableListOf(new AccessibilityNodeInfo2[]{leaf})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        ListSorter.sortWith(rows, ItemComparator.BY_TOP);
        ArrayList orderedLeaves = new ArrayList<>();
        // Each row's leaves are sorted with the direction comparator and appended, keeping the row
        // order set by BY_TOP.
        Comparator comparator = BidiTreeOrder.COMPARATORS[rtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            ObjectPair row = (ObjectPair) rows.get(i);
            ListSorter.sortWith((List) row.second, comparator);
            orderedLeaves.addAll((Collection) row.second);
        }

        ListSorter.sortWith(orderedLeaves, new SwitchComparator((byte) 13));
        int position = 0;
        // The bound is re-read on each pass because removals and insertions change the list size.
        while (position <= CollectionUtils.getLastIndex(orderedLeaves)) {
            List groupChildren = (List) childForReorder.get(((AccessibilityNodeInfo2) orderedLeaves.get(position)).id);
            if (groupChildren != null) {
                // A group that is not meaningful is replaced by its children; a meaningful one
                // stays and its children follow it. Example: [A, G, B] with a meaningful G holding
                // [c1, c2] becomes [A, G, c1, c2, B], and scanning resumes at B, so the already
                // ordered children are not scanned again.
                if (!(Boolean) meaningfulNode.invoke(orderedLeaves.get(position))) {
                    orderedLeaves.remove(position);
                } else {
                    position++;
                }
                orderedLeaves.addAll(position, groupChildren);
                position += groupChildren.size();
                continue;
            }
            position++;
        }
        return orderedLeaves;
    }
}
