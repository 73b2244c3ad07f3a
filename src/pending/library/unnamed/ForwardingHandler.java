/*
 * Passes each node event straight to the target's onEvent callback; target must be set before
 * handle runs.
 */
package unnamed;

public final class ForwardingHandler extends ModifierNode implements VisitingNode {

    public EventCallbackHolder target;

    @Override
    public void handle(NodeEvent event) {
        this.target.onEvent.invoke(event);
    }
}
