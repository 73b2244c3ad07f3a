/*
 * Compose modifier element that creates a SourceNode with fresh state for source; update always
 * reassigns source and invalidates the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SourceElementWrapper(val source: Callback) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode {
        return SourceNode(SourceNodeState(), source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceElementWrapper) return false
        val other2: Callback = other.source
        // Two wrappers are equal only when they hold the same Callback instance.
        return this.source === other2
    }

    override fun update(node: SourceNode) {
        node.source = source

        node.invalidateSource()
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
