/*
 * Compose modifier element that keeps a color, brush and shape and applies them to a
 * PainterModifierNode, with alpha fixed at 1f. Compose compares elements with equals and hashCode
 * to decide whether update must run on an existing node.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ModifierNodeElement

private class BackgroundElement(
    val color: Color = Color.Unspecified,
    brush: ColorBrush? = null,
    val shape: Shape
) : ModifierNodeElement<PainterModifierNode>() {
    val brush: Brush? = brush

    override fun create(): PainterModifierNode {
        return PainterModifierNode().apply {
            tintColor = color
            painter = brush
            alpha = 1f
            contentScale = shape
            lastSize = Size.Unspecified
        }
    }

    override fun equals(other: Any?): Boolean {
        val other = other as? BackgroundElement ?: return false

        return this.color == other.color &&
                this.brush == other.brush &&
                this.shape == other.shape
    }

    override fun update(node: PainterModifierNode) {
        node.tintColor = color
        node.painter = brush
        node.alpha = 1f

        // The shape callback runs only when the shape actually changed, but the draw is
        // invalidated on every update.
        if (node.contentScale != shape) {
            node.contentScale = shape
            ShapeUpdates.onShapeChanged(node)
        }

        DrawUpdates.invalidateDraw(node)
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = result * 31 + (brush?.hashCode() ?: 0)
        // Alpha is the fixed constant 1f, so hashing it keeps hashCode consistent with equals,
        // which compares only color, brush and shape.
        result = result * 31 + 1f.hashCode()
        result = result * 31 + shape.hashCode()
        return result
    }
}
