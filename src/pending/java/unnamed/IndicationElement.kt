package unnamed

internal class IndicationElement(
    val state: zg4
) : j06() {
    override fun d(): c06 {
        val node = wg4(0)
        node.H = state
        node.I = true
        return node
    }

    /**
     * Equality needs the very same state instance.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other as? IndicationElement)?.state === state

    override fun h(node: c06) {
        val wg = node as wg4
        wg.H = state
        wg.I = true
    }

    override fun hashCode(): Int {
        // 1231 is the hash code of true
        return state.hashCode() * 31 + 1231
    }
}
