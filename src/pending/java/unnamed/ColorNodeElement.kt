/*
 * Builds and refreshes a ContentColorNode whose color is set to ContentColors.DEFAULT on creation
 * and on every update, and hashes every instance to 0.
 */
package unnamed

class ColorNodeElement : j06<ContentColorNode>() {
    override fun d(): ContentColorNode {
        val color = ContentColors.DEFAULT
        return ContentColorNode().also { it.color = color }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColorNodeElement) {
            return false
        }
        // Compares the constant with itself, so any two instances match whenever that comparison
        // holds.
        return ContentColors.DEFAULT == ContentColors.DEFAULT
    }

    override fun h(node: ContentColorNode) {
        node.color = ContentColors.DEFAULT
    }

    override fun hashCode(): Int {
        return 0
    }
}
