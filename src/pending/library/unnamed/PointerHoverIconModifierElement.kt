/*
 * Attaches a HoverIconNode that shows icon. Equality and hash depend only on icon. When the icon
 * changes, the new one is written into the existing node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.ModifierNodeElement

class PointerHoverIconModifierElement(val icon: PointerIcon) : ModifierNodeElement<HoverIconNode>() {
    override fun create(): HoverIconNode {
        return HoverIconNode(this.icon, null)
    }

    override fun hashCode(): Int {
        // The false term matches the overrideDescendants value printed by toString, which is fixed
        // at false here.
        return this.icon.hashCode() * 31 + false.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PointerHoverIconModifierElement && this.icon == other.icon
    }

    override fun update(node: HoverIconNode) {
        val nextIcon = this.icon
        // An unchanged icon leaves the node untouched.
        if (node.icon != nextIcon) {
            node.icon = nextIcon
            // Only re-apply the icon while the pointer is over the node
            if (node.cursorInBounds) {
                node.displayIcon()
            }
        }
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=" + false + ')'
    }
}
