/*
 * Declares no members of its own and inherits everything from AggregatingModifierNode.
 */
package unnamed;

public final class EmptyOptions extends AggregatingModifierNode {
}
