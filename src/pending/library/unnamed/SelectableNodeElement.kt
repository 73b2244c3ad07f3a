/*
 * Builds and refreshes a SelectableNode from the enabled flag, interaction source, colors,
 * selected state, role and click callback. Compose calls create once, then calls update on the
 * kept node whenever a new element compares unequal to the old one. Equality and hashing therefore
 * decide when those updates happen.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.material3.c

internal class SelectableNodeElement(
    val enabled: Boolean,
    val interactionSource: EventChannel?,
    val colors: c?,
    val selected: Boolean,
    val role: Role?,
    val onClick: Callback
) : ModifierNodeElement<SelectableNode>() {
    override fun create(): SelectableNode {
        return SelectableNode(
            enabled,
            interactionSource,
            colors,
            selected,
            role,
            onClick
        )
    }

    override fun update(node: SelectableNode) {
        val wasEnabled = node.enabled
        // Invalidates only when enabled actually flips; other fields go through configure.
        if (wasEnabled != enabled) {
            node.enabled = enabled
            NodeInvalidation.invalidate(node)
        }
        // onClick is reassigned on every update without a check, so the node holds the newest
        // callback.
        node.onClick = onClick
        // The existing action is passed back so configure keeps it.
        val nodeAction = node.nodeAction
        node.configure(
            interactionSource,
            colors,
            false,
            selected,
            null,
            role,
            nodeAction
        )
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other is SelectableNodeElement -> {
            // onClick is compared by identity, so a new lambda instance with the same body makes
            // the elements unequal and triggers update.
            enabled == other.enabled &&
            interactionSource == other.interactionSource &&
            colors == other.colors &&
            selected == other.selected &&
            role == other.role &&
            onClick === other.onClick
        }
        else -> false
    }

    override fun hashCode(): Int {
        // Fields are folded in roughly the order equals checks them, multiplying by 31 at each
        // step.
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (colors?.hashCode() ?: 0)
        // 1237 is Boolean false's hash, matching the constant false passed to configure.
        result = 31 * result + 1237
        result = 31 * result + selected.hashCode()
        // A null role hashes as 0.
        result = 31 * result + (role?.value?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
