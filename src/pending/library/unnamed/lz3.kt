/*
 * Modifier element with no fields of its own. Both d and h set G to i18.I, equality reduces to
 * comparing i18.I with itself, and the hash is a fixed constant.
 */
package unnamed

class lz3 : j06() {

    override fun d(): c06 {
        val node = mz3()
        node.G = i18.I
        return node
    }

    override fun h(node: c06) {
        (node as mz3).G = i18.I
    }

    override fun hashCode(): Int {
        return 1065353216
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is lz3) return false
        return i18.I == i18.I
    }

}
