/*
 * Returns the holder's existing node rather than creating one, does nothing on update, and equals
 * only itself.
 */
package unnamed

class ProxyNodeElement(val holder: ValueHolder2) : j06<AnimationHandler>() {
    override fun d(): AnimationHandler {
        return holder.node
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun h(node: AnimationHandler) {
    }

    override fun hashCode(): Int {
        return holder.node.hashCode()
    }
}
