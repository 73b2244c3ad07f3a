/*
 * A singleton modifier element that creates a focus target node with fixed arguments. update does
 * nothing, and equality is by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object DefaultNodeKey : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = FocusTargetNode(0, null, 15)

    override fun update(node: FocusTargetNode) {}

    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
