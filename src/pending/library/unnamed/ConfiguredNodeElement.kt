/*
 * Supplies node configuration: buildConfiguration sets mergeDescendants false and clearDescendants
 * true before running configure, so the lambda can override both. updateNode swaps in the current
 * lambda, and two elements are equal only when they hold the same lambda instance.
 */
package unnamed

internal class ConfiguredNodeElement(
    private val configure: (NodeConfiguration) -> Unit,
) : NodeElement<ConfiguredNode>(), ConfigurationProvider {
    override fun createNode(): ConfiguredNode = ConfiguredNode(false, true, configure)

    override fun updateNode(node: ConfiguredNode) {
        node.configure = configure
    }

    override fun buildConfiguration(): NodeConfiguration = NodeConfiguration().also {
        it.mergeDescendants = false
        it.clearDescendants = true
        configure.invoke(it)
    }

    override fun equals(other: Any?) = other === this ||
            other is ConfiguredNodeElement &&
            configure === other.configure

    override fun hashCode(): Int = configure.hashCode()
}
