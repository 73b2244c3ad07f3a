/*
 * Modifier element interface whose only addition is a getter for its Node.
 */
package unnamed;

public interface HostScope extends ModifierElement {
    Node getNode();
}
