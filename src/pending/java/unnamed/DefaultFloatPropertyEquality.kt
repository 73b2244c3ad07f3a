package unnamed

internal class DefaultFloatPropertyEquality() : NodeElement<FloatPropertyNode>() {
    override fun update(node: FloatPropertyNode) {
        node.value = 1.0f
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only a FloatPropertyNode holding exactly the 1.0f that update writes compares equal.
        val node = other as? FloatPropertyNode ?: return false
        return 1.0f == node.value
    }
    override fun hashCode(): Int = -1333788672
}
