/*
 * Describes a border by width, brush and shape. d builds a new FloatingPanelNode from these
 * values, and h copies only the values that differ into an existing node, invalidating its
 * lazyState cache for each change. Equality and hashCode use the same three values, with width
 * compared through yo2.b.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Float,
    val brush: qn0,
    val shape: ke8,
) : j06<FloatingPanelNode>() {

    override fun d(): FloatingPanelNode {
        val c = brush
        val d = shape
        val a = width
        return FloatingPanelNode(a, c, d)
    }

    override fun h(node: FloatingPanelNode) = with(node) {
        val currentWidth = elevation
        val cache = lazyState

        val a = width
        if (!yo2.b(currentWidth, a)) {
            elevation = a
            cache.invalidate()
        }

        val currentBrush = style
        val c = brush

        if (currentBrush != c) {
            style = c
            cache.invalidate()
        }

        val currentShape = renderer
        val d = shape

        // A shape change also calls DrawInvalidator.invalidate on the node, which width and brush
        // changes do not.
        if (currentShape != d) {
            renderer = d
            cache.invalidate()
            DrawInvalidator.invalidate(this)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false

        if (!yo2.b(width, other.width)) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun toString(): String = "BorderModifierNodeElement(width=${yo2.c(width)}, brush=$brush, shape=$shape)"
}
