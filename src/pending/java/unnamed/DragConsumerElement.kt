/*
 * Compose modifier element that carries four optional drag callbacks to a DragConsumerNode.
 * Compose calls create once for a new node; on later compositions it compares the new element with
 * the old one through equals and, when they differ, calls update to copy the callbacks onto the
 * existing node instead of building a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that hands its drag callbacks to a [DragConsumerNode].
 */
internal class DragConsumerElement(
    val onDragStart: Callback?,
    val onDragEnd: Callback?,
    val onDragCancel: Callback?,
    val onDrag: Callback?,
) : ModifierNodeElement<DragConsumerNode>() {
    override fun create(): DragConsumerNode =
        DragConsumerNode(onDragStart, onDragEnd, onDragCancel, onDrag)

    /**
     * Reassigns all four callbacks so the kept node runs the latest ones.
     */
    override fun update(node: DragConsumerNode) {
        node.onDragStart = onDragStart
        node.onDragEnd = onDragEnd
        node.onDragCancel = onDragCancel
        node.onDrag = onDrag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DragConsumerElement) return false
        if (onDragStart != other.onDragStart) return false
        if (onDragEnd != other.onDragEnd) return false
        if (onDragCancel != other.onDragCancel) return false
        if (onDrag != other.onDrag) return false
        return true
    }

    /**
     * Mixes the same four fields that equals compares, with 31 as multiplier and null counted as
     * 0, so equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = onDragStart?.hashCode() ?: 0
        result = 31 * result + (onDragEnd?.hashCode() ?: 0)
        result = 31 * result + (onDragCancel?.hashCode() ?: 0)
        result = 31 * result + (onDrag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DragConsumerElement(onDragStart=$onDragStart, " +
                "onDragEnd=$onDragEnd, " +
                "onDragCancel=$onDragCancel, " +
                "onDrag=$onDrag)"
}
