/*
 * Compose modifier element whose nodes start with no hover token; on update, any token the node
 * holds is passed to releaseHoverToken and then cleared. Any two PointerHoverElement instances
 * compare equal, and the constant hashCode matches that.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class PointerHoverElement :
    ModifierNodeElement<PointerHoverNode>() {
    override fun create(): PointerHoverNode {
        val node = PointerHoverNode()
        node.hoverToken = null
        return node
    }

    override fun update(node: PointerHoverNode) {
        val token = node.hoverToken
        if (token != null) {
            node.releaseHoverToken(token)
        }
        node.hoverToken = null
        node.hoverToken = null
    }

    override fun equals(other: Any?): Boolean {

        return this === other

                || other is PointerHoverElement
    }

    override fun hashCode(): Int = 0
}
