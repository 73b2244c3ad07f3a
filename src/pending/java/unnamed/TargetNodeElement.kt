/*
 * Element that builds a TargetNode holding target and, on update, copies target into an existing
 * node. Equality and hash depend on target alone.
 */
package unnamed

class TargetNodeElement(
    val target: WrapperNode
) : j06<TargetNode>() {
    override fun d(): TargetNode = TargetNode().also {
        it.target = target
    }

    override fun h(c: TargetNode) {
        c.target = target
    }

    override fun hashCode(): Int = target.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? TargetNodeElement ?: return false
        return target == otherModifier.target
    }
}
