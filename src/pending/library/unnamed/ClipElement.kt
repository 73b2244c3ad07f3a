/*
 * Compose modifier element that creates and updates a ClipNode carrying a fill style and an
 * enabled flag.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ClipElement(
    val fill: FillStyle,
    val enabled: Boolean
) : ModifierNodeElement<ClipNode>() {

    public override fun create(): ClipNode {
        val node = ClipNode()
        node.fill = fill
        node.enabled = enabled
        return node
    }

    /**
     * Compose reuses the existing node and only copies the current values onto it.
     */
    public override fun update(
        node: ClipNode
    ) {
        node.fill = fill
        node.enabled = enabled
    }

    /**
     * Equality over fill and enabled decides whether Compose treats the element as changed and
     * calls update.
     */
    public override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        val element = other as? ClipElement ?: return false

        if (fill != element.fill) return false
        if (enabled != element.enabled) return false
        return true
    }

    /**
     * Combines the same two fields as equals, so equal elements hash alike.
     */
    public override fun hashCode(): Int {
        var result = fill.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
