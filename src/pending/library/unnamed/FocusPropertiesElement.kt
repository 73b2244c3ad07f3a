/*
 * Compose modifier element that builds a ForwardingHandler aimed at the focus-properties scope,
 * and on update retargets the existing node instead of creating one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FocusPropertiesElement(val scope: FocusPropertiesBlock) : ModifierNodeElement<ForwardingHandler>() {
    override fun create(): ForwardingHandler {
        return ForwardingHandler().also {
            it.target = scope
        }
    }

    override fun update(node: ForwardingHandler) {
        node.target = scope
    }

    /**
     * Hash covers only scope.block; equal scopes must share equal blocks.
     */
    override fun hashCode(): Int = scope.block.hashCode()

    override fun equals(other: Any?) = this === other ||
        other is FocusPropertiesElement && scope == other.scope

    override fun toString(): String {
        return "FocusPropertiesElement(scope=$scope)"
    }
}
