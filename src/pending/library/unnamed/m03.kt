/*
 * Subclass of z27 whose kind is fixed to hb8.b, with element entries held in n and read by index
 * through g. Equality accepts any cb8 of the same kind whose h() matches a and whose ms3.m result
 * is equal. The hash combines a with the hashes of the element names.
 */
package unnamed

class m03(
    name: String,
    elementsCount: Int,
) : z27(name, null, elementsCount) {

    override val kind: p57 = hb8.b

    private val n = o19(dr2(name, elementsCount, this, 1))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any cb8 can compare equal here, not only another m03.
        if (other !is cb8) return false
        if (other.kind !== hb8.b) return false
        return a == other.h() &&
                ms3.m(this) == ms3.m(other)
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(index: Int): cb8 = (n.value as Array<cb8>)[index]

    override fun hashCode(): Int {
        val result = a.hashCode()
        // combine the hashes of all element names
        val names = z0(this)
        var namesHash = 1
        while (names.hasNext()) {
            // A null name adds 0, and the running product starts at 1, the same scheme
            // List.hashCode uses.
            val elementName = names.next() as String?
            namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
        }
        return result * 31 + namesHash
    }

    override fun toString(): String = f20(this, 3).joinToString(", ", "$a(", ")")
}
