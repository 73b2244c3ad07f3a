package unnamed

internal class m00(
    private val c: am3,
    private val a: Boolean,
) : j06(), q98 {

    override fun R0(): o98 {
        val configuration = o98()
        configuration.d = a
        c.invoke(configuration)
        return configuration
    }

    override fun d(): c06 {
        return yu1(a, false, c)
    }

    override fun h(node: c06) {
        val semanticsNode = node as yu1
        semanticsNode.G = a
        semanticsNode.I = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is m00) return false

        if (a != other.a) return false
        // c is compared by identity, so a new callback instance always makes the elements unequal.
        if (c !== other.c) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }
}
