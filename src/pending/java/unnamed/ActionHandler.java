/*
 * An adapter that forwards each ActionEvent to a TaskDispatcher2.
 */
package unnamed;

public final class ActionHandler extends ActionBase {
    public final TaskDispatcher2 handler;

    public ActionHandler(TaskDispatcher2 taskDispatcher2) {
        this.handler = taskDispatcher2;
    }

    @Override
    public final void handle(ActionEvent actionEvent) {
        // Throws NullPointerException on a null event before it reaches the dispatcher.
        actionEvent.getClass();
        this.handler.invoke(actionEvent);
    }
}
