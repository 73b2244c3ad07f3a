/*
 * Applies structural edits to the children of the current node, which must be an IndentedListBase,
 * and limits how deeply lists may nest. move and remove work on the children list by index and
 * count. insertTopDown checks the current list's remaining depth and gives a nested list its own
 * budget, either reset to the root's or one less.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenApplier extends NodeApplier {
    public final int depth;

    public ChildrenApplier(RemoteViewsRoot root) {
        super(root);
        this.depth = root.maxDepth;
    }

    public final ArrayList getChildren() {
        UiNode current = (UiNode) this.current;
        if (current instanceof IndentedListBase) {
            return ((IndentedListBase) current).children;
        }
        // Any other node type is reported through ThrowHelper.illegalState.
        ThrowHelper.illegalState("Current node cannot accept children");
        return null;
    }

    @Override
    public final void move(int from, int to, int count) {
        ArrayList children = getChildren();
        // Target index once the moved items are out of the list. Example with [a,b,c,d,e,f], from
        // 1, to 4, count 2: i is 2, b and c are removed, and reinserting at 2 gives [a,d,b,c,e,f].
        int i = from > to ? to : to - count;
        if (count == 1) {
            // For neighbouring positions the two elements are swapped; the inner set returns the
            // old element at to, which the outer set stores at from.
            if (from == to + 1 || from == to - 1) {
                children.set(from, children.set(to, children.get(from)));
                return;
            } else {
                children.add(i, children.remove(from));
                return;
            }
        }
        List children2 = children.subList(from, count + from);
        // The range is copied before clear, because clearing the subList view removes those items
        // from children.
        List mutableList = CollectionUtils3.toMutableList(children2);
        children2.clear();
        children.addAll(i, mutableList);
    }

    @Override
    public final void remove(int index, int count) {
        ArrayList children = getChildren();
        if (count == 1) {
            children.remove(index);
        } else {
            children.subList(index, count + index).clear();
        }
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        UiNode node = (UiNode) instance;
        int maxDepth = ((IndentedListBase) this.current).maxDepth;
        // A current list with no depth left rejects every new child, nested list or not.
        if (maxDepth <= 0) {
            String message = "Too many embedded views for the current surface. The maximum depth is: " + ((IndentedListBase) this.root).maxDepth;
            throw new IllegalArgumentException(message);
        }
        // A nested list either restarts at the root depth or gets one level less than its parent
        if (node instanceof IndentedListBase) {
            IndentedListBase indentedListBase = (IndentedListBase) node;
            indentedListBase.maxDepth = indentedListBase.resetsDepth ? this.depth : maxDepth - 1;
        }
        getChildren().add(index, node);
    }

    /**
     * Inserting is done only in insertTopDown; this callback does nothing.
     */
    @Override
    public final void insertBottomUp(int index, Object instance) {
    }
}
