/*
 * Compose modifier element holding four padding values, checked at construction to be non-negative
 * or NaN. create builds a PaddingNode and update copies the same four values into an existing one,
 * both setting rtlAware to true; equals and hashCode cover the four values, so equal elements hash
 * alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PaddingElement(
    val paddingLeft: Float,
    val paddingTop: Float,
    val paddingRight: Float,
    val paddingBottom: Float,
) : ModifierNodeElement<PaddingNode>() {
    init {
        // NaN values are accepted
        require(
            (paddingLeft >= 0 || paddingLeft.isNaN()) &&
                    (paddingTop >= 0 || paddingTop.isNaN()) &&
                    (paddingRight >= 0 || paddingRight.isNaN()) &&
                    (paddingBottom >= 0 || paddingBottom.isNaN()),
        ) { "Padding must be non-negative" }
    }

    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.paddingLeft = paddingLeft
        node.paddingTop = paddingTop
        node.paddingRight = paddingRight
        node.paddingBottom = paddingBottom
        node.rtlAware = true
        return node
    }

    override fun update(node: PaddingNode) {
        node.paddingLeft = paddingLeft
        node.paddingTop = paddingTop
        node.paddingRight = paddingRight
        node.paddingBottom = paddingBottom
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        // Any value that is not a PaddingElement, null included, compares unequal.
        val otherModifier = other as? PaddingElement ?: return false
        return paddingLeft == otherModifier.paddingLeft &&
                paddingTop == otherModifier.paddingTop &&
                paddingRight == otherModifier.paddingRight &&
                paddingBottom == otherModifier.paddingBottom &&
                true
    }

    override fun hashCode(): Int {
        var result = paddingLeft.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingRight.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        // 1231 is the hash Java gives Boolean true, standing for the rtlAware flag that is always
        // true.
        result = 31 * result + 1231
        return result
    }
}
