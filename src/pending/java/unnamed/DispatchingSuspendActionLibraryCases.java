package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.node.NodeChain;
import androidx.glance.session.SessionWorker;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library cases of DispatchingSuspendAction, kept out of the build: suspend lambdas of served libraries
 * that R8 merged into the app's class (5: a blocking run of a block on the scope's dispatcher, 7: the
 * Glance session worker's resource lookup, 12: the Compose text field state's two launched tasks).
 * The libraries construct their own lambdas, never DispatchingSuspendAction with these kinds.
 */
final class DispatchingSuspendActionLibraryCases {
    public Object result;
    public final byte caseId;
    public final Object arg;

    DispatchingSuspendActionLibraryCases(byte caseId, Object arg) {
        this.caseId = caseId;
        this.arg = arg;
    }

    public final Object invokeSuspend(Object p) {
        switch (caseId) {
            case 5: {
                CoroutineUtils2.throwOnFailure(p);
                CoroutineScope scope = (CoroutineScope) result;
                // The scope's context must hold an element for FallbackValue.KEY; getClass throws
                // NullPointerException if it is absent.
                NodeChain runtimeExceptionPair =
                        scope.getCoroutineContext().get(FallbackValue.KEY);
                runtimeExceptionPair.getClass();
                ContextDispatcher chainDispatcher =
                        (ContextDispatcher) runtimeExceptionPair;
                Object outcome = chainDispatcher;

                PendingResult pending = ComposeUtils.newPendingResult();

                BinaryFunction block = (BinaryFunction) arg;
                DispatchMode mode = DispatchMode.UNDISPATCHED;
                SuspendLambdaTask task = new SuspendLambdaTaskLibraryCases(pending, block, null, (byte) 10);
                CoroutineLauncher.start(ComputeDispatchers.INSTANCE, chainDispatcher, mode, task);

                // Waits for the started task, retrying after an interruption.
                while (pending.state() instanceof PendingState) {
                    try {
                        // Lets the handler below compile; the blocking call may throw it undeclared.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = ComposeHelper.awaitBlocking(chainDispatcher,
                                new SuspendTask((byte) 12, null, pending));
                    } catch (InterruptedException ignored) {
                        continue;
                    }
                    return outcome;
                }
                return pending.completedValue();
            }
            case 7: {
                CoroutineUtils2.throwOnFailure(p);
                ResourceCache cache = (ResourceCache) result;
                SessionWorker worker = (SessionWorker) arg;
                return (CachedResource) cache.entries.get(worker.x);
            }
            case 12: {
                CoroutineUtils2.throwOnFailure(p);
                CoroutineScope scope = (CoroutineScope) result;

                TextFieldState textFieldState = (TextFieldState) arg;
                // Both tasks run on the same scope, but only the second task's job is returned.
                CoroutineLauncher.launch(scope, null, null,
                        new ScopedTask(textFieldState, null, (byte) 1), 3);
                return CoroutineLauncher.launch(scope, null, null,
                        new ScopedTask(textFieldState, null, (byte) 2), 3);
            }
            default:
                return null;
        }
    }
}
