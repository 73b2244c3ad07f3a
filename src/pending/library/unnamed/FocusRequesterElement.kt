/*
 * Attaches a FocusRequester to a FocusRequesterNode. create gives a new node the requester, and
 * update moves an existing node from its old requester's node set into the new one's. Equality and
 * hash code depend only on the requester.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement

internal class FocusRequesterElement(
    val focusRequester: FocusRequester,
) : ModifierNodeElement<FocusRequesterNode>() {

    override fun create(): FocusRequesterNode {
        return FocusRequesterNode().apply {
            focusRequester = this@FocusRequesterElement.focusRequester
        }
    }

    override fun update(node: FocusRequesterNode) {
        // The node must leave its old requester's set before it is reassigned, or that requester
        // would keep pointing at it.
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        focusRequester.focusRequesterNodes.add(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        var result = focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
