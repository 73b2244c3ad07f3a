/*
 * Compose modifier element that builds a StylusHoverIcon with the hover icon from StylusIcons and
 * the given touch bounds expansion. update replaces the icon only when it differs and refreshes it
 * only while the cursor is in bounds, and it always copies the expansion. Equality depends on the
 * expansion alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconElement(
    val touchBoundsExpansion: BoundsExpansion?,
) : ModifierNodeElement<StylusHoverIcon>() {
    override fun create(): StylusHoverIcon {
        return StylusHoverIcon(StylusIcons.hover, touchBoundsExpansion)
    }

    override fun update(node: StylusHoverIcon) {
        val icon = StylusIcons.hover
        if (node.icon != icon) {
            node.icon = icon
            if (node.cursorInBounds) {
                node.refreshIcon()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconElement) return false
        return touchBoundsExpansion == other.touchBoundsExpansion
    }

    // Precomputed hash codes of the icon, overrideDescendants = false and the expansion
    override fun hashCode(): Int {
        // Only whether the expansion is null changes the result, so equal elements still hash
        // alike.
        return (1022 * 31 + 1237) * 31 + (if (touchBoundsExpansion == null) 0 else 905970895)
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=${StylusIcons.hover}, " +
                "overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
