/*
 * Compose modifier element that creates a ZIndexModifier node carrying zIndex and copies the value
 * onto the existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexModifier>() {
    override fun create(): ZIndexModifier {
        val node = ZIndexModifier()
        node.zIndex = zIndex
        return node
    }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }

    override fun hashCode(): Int = zIndex.hashCode()
    override fun equals(other: Any?): Boolean {
        val otherElement: ZIndexElement
        if (this === other) {
            return true
        }
        if (other !is ZIndexElement) {
            return false
        }
        otherElement = other
        // Float.compare treats NaN as equal to NaN and -0.0 as different from 0.0, which agrees
        // with Float.hashCode.
        return java.lang.Float.compare(this.zIndex, otherElement.zIndex) == 0
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
