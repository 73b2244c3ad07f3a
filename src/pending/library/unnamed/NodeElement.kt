/*
 * Compose modifier element that creates an OffsetMeasurePolicy2 node from scope, state and policy.
 * On update it writes the same three values into the existing node's transition, layoutCoordinates
 * and modifierState fields. Equality compares only scope and state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement<S>(
    val scope: SharedCache?,
    val state: MutableState<S>,
    val policy: Policy
) : ModifierNodeElement<OffsetMeasurePolicy2>() {

    override fun create(): OffsetMeasurePolicy2 {
        return OffsetMeasurePolicy2(scope, state, policy)
    }

    /**
     * Called on a reused node when the new element is not equal to the old one, and overwrites all
     * three fields in place.
     */
    override fun update(node: OffsetMeasurePolicy2) {
        val node = node as OffsetMeasurePolicy2
        node.transition = scope
        node.layoutCoordinates = state
        node.modifierState = policy
    }

    // The policy takes no part in equality
    override fun equals(other: Any?): Boolean {
        // Elements with any type argument can match here, because the check is against
        // NodeElement<*>.
        if (other is NodeElement<*>) {
            return other.scope == scope &&
                    other.state == state
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return ((policy.hashCode() * 31)
                        .plus(scope?.hashCode() ?: 0).let {
                            it * 31
                        }).plus(state.hashCode())
    }
}
