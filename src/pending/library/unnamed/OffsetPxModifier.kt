/*
 * Compose element that hands an offset callback to an OffsetPxNode with rtlAware fixed to true.
 * Elements are equal only when they hold the very same callback instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Offsets the content by the pixel offset computed by [offset]; the offset is RTL-aware.
 */
internal class OffsetPxModifier(
    val offset: Callback
) : ModifierNodeElement<OffsetPxNode>() {
    override fun create(): OffsetPxNode = OffsetPxNode().apply {
        offsetProvider = offset
        rtlAware = true
    }

    override fun update(node: OffsetPxNode) {
        // Remeasure is requested only when the callback identity changed or the node was not
        // RTL-aware, so an unchanged element costs no layout pass.
        if (node.offsetProvider !== offset || !node.rtlAware) {
            LayoutNodes.requireLayoutNode(node).requestRemeasure(false)
        }
        node.offsetProvider = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        // 1231 is the Java hash code of true, standing for the fixed rtlAware flag.
        return offset.hashCode() * 31 + 1231
    }

    override fun toString(): String =
        "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
