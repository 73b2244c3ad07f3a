package unnamed

internal class DummyModifierElement(
    val holder: kf3,
) : j06<dg3>() {

    // Hands out the holder's existing node instead of creating a new one.
    override fun d() = holder.c

    /**
     * Only the same instance is equal, so a new element always counts as changed.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun h(node: dg3) {
    }

    override fun hashCode(): Int = holder.c.hashCode()
}
