/*
 * Static helpers for layout nodes: a default node key and a lookup that returns the node's
 * attached owner.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

public abstract class OwnerAccess {
    public static final NodeKey defaultKey = NodeKeys.create();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        AndroidComposeView androidComposeView = layoutNode.E;
        if (androidComposeView != null) {
            return androidComposeView;
        }
        // A node with no owner is an error, never a null result.
        throw ErrorFactory.create("LayoutNode should be attached to an owner");
    }
}
