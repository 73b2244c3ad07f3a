/*
 * Compose modifier element that creates and updates a node holding a weight and inspector info;
 * equality over both fields lets Compose skip updating the node when neither changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class WeightedElement(
    private val inspectorInfo: Any?,
    private val weight: Float,
) : ModifierNodeElement<WeightedNode>() {

    override fun create(): WeightedNode = WeightedNode().also { node ->
        node.weight = weight
        node.inspectorInfo = inspectorInfo
    }

    override fun update(node: WeightedNode) {
        node.weight = weight
        node.inspectorInfo = inspectorInfo
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? WeightedElement ?: return false
        return weight == otherElement.weight && inspectorInfo == otherElement.inspectorInfo
    }

    /**
     * Combines both fields the way equals compares them; null inspector info hashes to 0.
     */
    override fun hashCode(): Int =
        weight.hashCode() * 31 + (inspectorInfo?.hashCode() ?: 0)
}
