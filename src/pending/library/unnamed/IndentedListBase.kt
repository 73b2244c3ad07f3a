/*
 * Collects items and renders them joined by a comma and newline, passing that text with a
 * two-space string to IndentUtils.indent.
 */
package unnamed

public abstract class IndentedListBase(flags: Int) : ReadOnlyList {
    /**
     * Flag bit 1 lifts the cap of 50; bit 2 clears enabled.
     */
    @JvmField
    public var limit: Int = if (flags and 1 != 0) Int.MAX_VALUE else 50

    @JvmField
    public val enabled: Boolean = (flags and 2) == 0

    @JvmField
    public val items: ArrayList<Any?> = ArrayList()

    public fun joinItems(): String {
        return IndentUtils.indent(this.items.joinToString(",\n"), "  ")
    }
}
