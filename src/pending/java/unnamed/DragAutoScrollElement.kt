/*
 * Builds and refreshes a DragAutoScrollNode from the element's four properties plus fixed
 * settings: zone fraction 0.2, scroll delta 4.0 and delay 6 milliseconds. create makes the node
 * and attaches a DragHandler whose three AutoScrollCallback entries all point back at that node,
 * with indices 0, 1 and 2. update writes the same fields onto an existing node.
 */
package unnamed

internal class DragAutoScrollElement(
    val lazyListState: RenderContext,
    val enabled: Boolean,
    val dimensionProvider: Mapper,
    val directionProvider: BinaryFunction,
) : NodeElement() {

    override fun create(): ModifierNode {
        val node = DragAutoScrollNode().apply {
            this.lazyListState = this@DragAutoScrollElement.lazyListState
            this.enabled = this@DragAutoScrollElement.enabled
            // These three values are constants rather than constructor properties, so every
            // element gives its node the same zone, delta and delay.
            activeZoneSizeFraction = 0.2f
            scrollDelta = 4.0f
            scrollDelayMillis = 6
            dimensionProvider = this@DragAutoScrollElement.dimensionProvider
            directionProvider = this@DragAutoScrollElement.directionProvider
        }

        // The dispatcher is set only here, on creation; update leaves it alone, and each callback
        // holds the node rather than the element.
        node.setDispatcher(
            DragHandler(
                null,
                AutoScrollCallback(node, 0),
                AutoScrollCallback(node, 1),
                AutoScrollCallback(node, 2),
            ),
        )

        return node
    }

    override fun update(node: ModifierNode) {
        (node as DragAutoScrollNode).apply {
            // This must assign the same fields and constants as create, or a reused node would
            // differ from a freshly created one.
            lazyListState = this@DragAutoScrollElement.lazyListState
            enabled = this@DragAutoScrollElement.enabled
            activeZoneSizeFraction = 0.2f
            scrollDelta = 4.0f
            scrollDelayMillis = 6
            dimensionProvider = this@DragAutoScrollElement.dimensionProvider
            directionProvider = this@DragAutoScrollElement.directionProvider
        }
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier chain; the constant terms add the same amount for every
        // element, so only the four properties change the result.
        var result = lazyListState.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + 0.2f.hashCode()
        result = 31 * result + 4.0f.hashCode()
        result = 31 * result + 6
        result = 31 * result + dimensionProvider.hashCode()
        return 31 * result + directionProvider.hashCode()
    }

    override fun equals(other: Any?): Boolean = this === other || (
        other is DragAutoScrollElement &&
            lazyListState == other.lazyListState &&
            enabled == other.enabled &&
            DpValue.areEqual(4.0f, 4.0f) &&
            dimensionProvider == other.dimensionProvider &&
            directionProvider == other.directionProvider
        )

    override fun toString(): String {
        val scrollDelta = DpValue.format(4.0f)
        return "DragAutoScrollElement(lazyListState=" + lazyListState + ", enabled=" + enabled +
            ", activeZoneSizeFraction=0.2, scrollDelta=" + scrollDelta +
            ", scrollDelayMillis=6, dimensionProvider=" + dimensionProvider +
            ", directionProvider=" + directionProvider + ")"
    }
}
