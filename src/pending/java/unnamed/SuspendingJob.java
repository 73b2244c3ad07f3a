/*
 * Contract for a cancellable job: cancel it with a cause, query its state and failure, and await
 * or resume it with a continuation.
 */
package unnamed;

public interface SuspendingJob {
    void cancel(Throwable cause);

    Throwable getFailure();

    boolean isCancelled();

    ContinuationRef getContinuationRef();

    Object await(Continuation2 continuation);

    Object resume(Continuation2 continuation);

    boolean isCompleted();
}
