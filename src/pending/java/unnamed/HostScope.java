package unnamed;

import androidx.compose.ui.input.pointer.Node;

/**
 * A modifier element that also exposes a Node through getNode.
 */
public interface HostScope extends ModifierElement {
    Node getNode();
}
