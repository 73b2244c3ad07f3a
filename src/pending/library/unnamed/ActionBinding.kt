/*
 * Supplies a modifier element whose ActionNode stays listed in its HandlerChain's nodes, and moves
 * that node when the element's chain changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import unnamed.ComposeUtils.equalsNullSafe

internal class ActionBinding(internal val target: HandlerChain?) :
    ModifierNodeElement() {
    override fun create(): ModifierNode = ActionNode(target)

    override fun equals(other: Any?): Boolean =
        this === other || other is ActionBinding && equalsNullSafe(target, other.target)

    override fun hashCode(): Int = target.hashCode()

    override fun update(node: ModifierNode) {
        val actionNode = node as ActionNode
        // The old chain is read before chain is overwritten, so the node leaves the old chain's
        // nodes before the new target takes it.
        val oldTarget = actionNode.chain?.nodes
        oldTarget?.remove(actionNode)
        target?.nodes?.add(actionNode)
        actionNode.chain = target
    }
}
