/*
 * Creates a TextStyleNode holding style. On update the node takes the new style and is invalidated
 * only when that style differs from the current one. Equality compares style alone.
 */
package unnamed

internal class TextStyleNodeElement(val style: MeasurePolicy2) :
        j06<TextStyleNode>() {
    override fun d() = TextStyleNode(style)

    override fun h(node: TextStyleNode) {
        val current = node.style

        val newStyle = style

        if (newStyle != current) {
            node.style = newStyle
            node.invalidate()
        }
    }

    override fun hashCode(): Int = style.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleNodeElement) return false
        return other.style == this.style
    }
}
