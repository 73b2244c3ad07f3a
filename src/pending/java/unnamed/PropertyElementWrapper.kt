/*
 * Compose modifier element that creates a FlowLayoutModifier node bound to target; on update it
 * rebinds the node and notifies it only when the target has changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PropertyElementWrapper(val target: FlowLayoutSource) :
    ModifierNodeElement<FlowLayoutModifier>() {
    override fun create(): FlowLayoutModifier {
        return FlowLayoutModifier().apply { source = target }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PropertyElementWrapper) return false
        return other.target == target
    }

    override fun update(node: FlowLayoutModifier) {
        // Equal targets are skipped, so onSourceChanged is not called without a real change.
        if (target != node.source) {
            node.source = target

            node.onSourceChanged()
        }
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
