/*
 * Describes a minimum-size modifier element. d builds a MinSizeNode from the spec, and h resolves
 * the spec against the node's density and pushes the result into an existing node and its state.
 */
package unnamed

internal class MinSizeElement
    constructor
    (public val minSize: ShapeSpec) : j06<MinSizeNode>() {
        public override fun d(): MinSizeNode = MinSizeNode(minSize)

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MinSizeElement) {
                return false
            }
            // Equality and hashCode both rest only on minSize, so elements with equal specs
            // compare equal.
            return minSize == other.minSize
        }

        public override fun h(node: MinSizeNode) {
            // Resolve the minimum size against the node's density, then push it into the node and its state.
            val density = NodeTree.layoutOf(node).densityInfo
            val resolved = SizeResolver.resolve(minSize, density)
            node.applyMinSize(resolved, NodeLocals.read(node, LocalKeys.SIZE_ADJUSTER) as SizeAdjuster)
            // applyMinSize has already run by this point, so a missing state throws after the node
            // was changed.
            val state = node.minSizeState ?: throw ErrorFactory.create("Min size state is not set.")
            state.update(minSize = resolved)
            NodeInvalidation.invalidate(node)
        }

        public override fun hashCode(): Int = minSize.hashCode()
    }
