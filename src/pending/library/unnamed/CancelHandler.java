/*
 * Completion handler that disposes the held job handle; it declines the cancelling phase, so
 * disposal runs at final completion.
 */
package unnamed;

public final class CancelHandler extends CompletionHandlerNode {
    public final Disposable job;

    public CancelHandler(Disposable job) {
        this.job = job;
    }

    @Override
    public final boolean handlesOnCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable cause) {
        job.dispose();
    }
}
