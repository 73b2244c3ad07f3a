/*
 * Node element that creates a DisplayingDisappearingItemsNode bound to an animator. On update, it
 * moves an attached node from its old animator to the new one. Equality and hashing depend only on
 * the animator.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(val animator: Animator2) :
    NodeElement<DisplayingDisappearingItemsNode>() {
    override fun create() = DisplayingDisappearingItemsNode().also { node -> node.animator = animator }

    override fun update(node: DisplayingDisappearingItemsNode) {
        // Hand the node over to the new animator only while it is attached.
        if (node.animator != animator && node.node.isAttached) {
            // The old animator is reset and its cached value and index are cleared before the new
            // animator takes the node, so the old one keeps no cached entry.
            val previous = node.animator
            previous.reset()
            previous.cachedValue = null
            previous.cachedIndex = -1
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
