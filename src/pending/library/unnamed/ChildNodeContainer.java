/*
 * Layout node that keeps its children in a growable array. It can schedule them into a layout pass
 * and rebuild them from another container through a node map. childCount marks how many array
 * slots are in use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ChildNodeContainer extends LayoutNode3 {

    public int childCount;

    public LayoutNode3[] children = new LayoutNode3[4];

    public final void addChild(final LayoutNode3 child) {
        // A node cannot be its own child, and null is silently ignored.
        if (child == this || child == null) {
            return;
        }

        // Capacity doubles when full, so the fifth child grows the array from 4 to 8 slots.
        if (childCount + 1 > children.length) {
            final LayoutNode3[] newChildren = new LayoutNode3[children.length << 1];
            System.arraycopy(children, 0, newChildren, 0, children.length);
            children = newChildren;
        }
        children[childCount] = child;
        childCount++;
    }

    public final void collectLayout(final int pass, final LayoutPass autoRequest, final ArrayList scheduledChildren) {
        for (int i = 0; i < this.childCount; i++) {
            final LayoutNode3 child = this.children[i];
            // Each child is added to the pass's collected set at most once, before any of them is
            // processed.
            if (!autoRequest.collected.contains(child)) {
                autoRequest.collected.add(child);
            }
        }
        for (int i = 0; i < this.childCount; i++) {
            LayoutHelper.collectNode(this.children[i], pass, scheduledChildren, autoRequest);
        }
    }

    public void onChildrenChanged() {
    }

    // Copies the children of the given container, mapped through the given node map.
    @Override
    public void copyFrom(final LayoutNode3 node, final HashMap relayoutChildren) {
        super.copyFrom(node, relayoutChildren);
        final ChildNodeContainer nodeContainer = (ChildNodeContainer) node;

        // Resets the count and refills the array in the source container's order, reusing this
        // array.
        childCount = 0;
        int count = nodeContainer.childCount;
        for (int i = 0; i < count; i++) {
            // Each source child is replaced by its mapped node; children missing from the map give
            // null, which addChild skips.
            LayoutNode3 child = (LayoutNode3) relayoutChildren.get(nodeContainer.children[i]);
            addChild(child);
        }
    }

}
