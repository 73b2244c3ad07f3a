/*
 * Resumes a continuation either through its dispatcher or immediately on the calling thread, and
 * wraps dispatcher calls so their failures surface as DispatchException. For a
 * DispatchedContinuation, the result is turned into a state and the dispatcher is asked whether it
 * must dispatch. If it need not, the continuation runs inside the thread's event loop with its
 * thread context set. Any other continuation is resumed directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

public abstract class CoroutineUtils {

    public static final ModuleNotifier UNDEFINED = new ModuleNotifier("UNDEFINED", (byte) 8);
    public static final ModuleNotifier REUSABLE_CLAIMED = new ModuleNotifier("REUSABLE_CLAIMED", (byte) 8);

    public static final void dispatchResume(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;

            CoroutineDispatcher dispatcher = dispatchedContinuation.dispatcher;
            Continuation contextInjector = dispatchedContinuation.continuation;

            Object state;
            // A failed result becomes CompletedExceptionally, so the stored state carries the
            // exception.
            Throwable exception = SuspendResult.exceptionOf(result);
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(false, exception);
            }

            if (isDispatchNeededSafely(dispatcher, contextInjector.getContext())) {

                // State and resume mode are set before dispatch, since the dispatched continuation
                // reads them when it runs.
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                dispatchSafely(dispatcher, contextInjector.getContext(), dispatchedContinuation);
                return;
            }

            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // An unconfined loop is already running on this thread: queue instead of nesting.
            if (eventLoop.useCount >= 4294967296L) {
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
            } else {
                // Raising the count marks an unconfined loop as active on this thread, which sends
                // nested resumes to the queue branch above.
                eventLoop.incrementUseCount(true);

                try {
                    Job job = (Job) contextInjector.getContext().get(ContextKeys.JOB);
                    // A cancelled job resumes the continuation with its cancellation exception
                    // instead of the result.
                    if (job != null && !job.isActive()) {
                        dispatchedContinuation.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        Object oldValue = dispatchedContinuation.countOrElement;
                        CoroutineContext context = contextInjector.getContext();
                        Object contextValue = ThreadContext.updateThreadContext(context, oldValue);
                        UndispatchedCoroutine undispatchedCompletion = contextValue != ThreadContext.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(contextInjector, context, contextValue) : null;

                        try {
                            contextInjector.resumeWith(result);
                        } finally {
                            // Being in a finally block, this restores the context even when
                            // resumeWith throws.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                ThreadContext.restoreThreadContext(context, contextValue);
                            }

                        }

                    }

                    // Drains resumes queued by nested calls before the use count drops.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable failure) {
                    try {
                        dispatchedContinuation.handleFatalException(failure);
                    } catch (Throwable fatal) {
                        // The count is dropped here too, since rethrowing skips the decrement
                        // below.
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }

                eventLoop.decrementUseCount(true);
            }

        } else {

            continuation.resumeWith(result);
        }
    }

    /**
     * Any failure from the dispatcher becomes a DispatchException naming the dispatcher and
     * context, thrown unchecked.
     */
    public static final void dispatchSafely(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable cause) {
            throw sneakyThrow(new DispatchException(cause, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeededSafely(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable cause) {
            throw sneakyThrow(new DispatchException(cause, dispatcher, context));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass without a throws clause; the method
        // never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
