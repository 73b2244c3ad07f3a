/*
 * Builds a ListLayoutHolder whose pageState is created by resolver from painter and attached to
 * the holder. Equality and hashCode depend on painter and resolver only.
 */
package unnamed

internal class PainterNodeElement(
    val painter: EventChannel,
    val resolver: AnimationFactory
) : j06<ListLayoutHolder>() {
    override fun hashCode(): Int {
        val result = painter.hashCode() * 31
        return resolver.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PainterNodeElement) {
                if (painter == other.painter && resolver == other.resolver) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun d(): ListLayoutHolder {
        val created = resolver.create(painter)
        val combinedClickableNode = ListLayoutHolder()
        combinedClickableNode.pageState = created
        combinedClickableNode.attach(created)
        return combinedClickableNode
    }

    /**
     * Each update creates a new state even when nothing changed. The old state is detached before
     * its reference is overwritten, so it is never left attached.
     */
    override fun h(node: ListLayoutHolder) {
        val created = resolver.create(painter)
        node.detach(node.pageState)
        node.pageState = created
        node.attach(created)
    }
}
