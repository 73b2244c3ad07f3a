/*
 * A modifier element that builds a CoroutineOwner node for a scroll connection. On update it swaps
 * in the new connection and a fresh NestedScrollDispatcher. Equality and hashing depend only on
 * source, so elements with equal connections compare equal.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.node.ModifierNodeElement

internal class NodeKey(val source: ScrollConnection) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode = CoroutineOwner(source, null)

    override fun equals(other: Any?): Boolean {
        if (other is NodeKey) {
            return ComposeUtils.equalsNullSafe(other.source, source)
        }
        return false
    }

    override fun hashCode(): Int {
        return source.hashCode() * 31
    }

    override fun update(node: ModifierNode) {
        val owner = node as CoroutineOwner
        owner.connection = source
        // Release the previous dispatcher if it still points at this node
        val oldDispatcher = owner.dispatcher
        if (oldDispatcher.node === owner) {
            oldDispatcher.node = null
            oldDispatcher.scope = null
            oldDispatcher.scopeProvider = ScopeProviders.Empty
        }
        val newDispatcher = NestedScrollDispatcher()
        owner.dispatcher = newDispatcher
        // Only an attached owner is linked to the new dispatcher here, with both parent links
        // cleared. A detached owner keeps the dispatcher unlinked.
        if (owner.isAttached) {
            newDispatcher.node = owner
            newDispatcher.parentNode = null
            owner.parentNode = null
            newDispatcher.scopeProvider = NodeScopeLambda(owner, 27)
            newDispatcher.scope = owner.currentScope()
        }
    }
}
