/*
 * Pairs one node's content with a mutable list of child entries that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeWithChildren {
    public final NodeContent node;
    public final ArrayList children;

    public NodeWithChildren(NodeContent node) {
        this.node = node;
        children = new ArrayList<>();
    }
}
