/*
 * Compose modifier element that creates a SurfaceNode from a ScheduledMarker source and copies a
 * changed source onto the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SurfaceElement(
    val source: ScheduledMarker
) : ModifierNodeElement<SurfaceNode>() {

    override fun create(): SurfaceNode {
        return SurfaceNode(source)
    }

    override fun update(node: SurfaceNode) {
        node.source = source
    }
    /**
     * A constant term plus 31 times the source hash, so elements with equal sources get equal
     * hashes.
     */
    override fun hashCode(): Int {
        // -1082130432 is the bit pattern of -1.0f
        var result = -1082130432 * 31 - 1082130432
        result += source.hashCode() * 31
        return result * 31
    }

    /**
     * The outcome depends only on source, so Compose calls update only when the source differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is SurfaceElement &&
            other.source == source &&
            SignatureRenderer.defaultFill.equals(SignatureRenderer.defaultFill)
    }
}
