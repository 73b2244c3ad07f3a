package unnamed

internal class DefaultFloatPropertyEquality() : NodeElement<FloatPropertyNode>() {
    override fun update(node: FloatPropertyNode) {
        node.value = 1.0f
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every instance writes the same 1.0f in update, so all instances compare equal.
        return other is DefaultFloatPropertyEquality
    }
    override fun hashCode(): Int = -1333788672
}
