/*
 * Element whose d builds a SimpleNode from the nullable state and whose h passes state to an
 * existing node. Equality and hash follow state, and a null state hashes to 0.
 */
package unnamed

internal class SimpleNodeElement(
    val state: EventChannel?
): j06<SimpleNode>() {
    override fun d(): SimpleNode {
        return SimpleNode(state, null, 6)
    }

    override fun h(c: SimpleNode) {
        c.setState(state)
    }

    override fun hashCode(): Int {
        return state?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleNodeElement) return false
        if (state != other.state) return false
        return true
    }
}
