/*
 * A coroutine exception handler whose byte mode decides whether a failure is logged. Modes 0, 1
 * and 2 drop the exception. Any other mode logs it under a fixed tag, but only when logging is
 * enabled.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class PushExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte mode;

    public PushExceptionHandler(CoroutineContext.Key contextKey, byte mode) {
        super(contextKey);
        this.mode = mode;
    }

    /**
     * The config argument is not read. This constructor registers under the standard
     * exception-handler key and sets mode 2, so handleException returns without logging.
     */
    public PushExceptionHandler(Object config) {
        super(CoroutineExceptionHandler.Key);
        this.mode = 2;
    }

    private final void handleSilently(CoroutineContext elementContext, Throwable th) {
    }

    private final void handleQuietly(CoroutineContext elementContext, Throwable th) {
    }

    private final void handleIgnored(CoroutineContext elementContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext elementContext, Throwable th) {
        // Modes 0 to 2 drop the exception without any output. Only a mode outside that range
        // reaches the logging branch.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                String message = "Error in push subscription handler: " + th.getMessage();
                boolean enabled = false;
                // If reading the log flag throws, enabled stays false and the error is dropped
                // instead of causing a second failure inside the handler.
                try {
                    enabled = BeaconCoordinator.instance.areLogsEnabled();
                } catch (Exception e) {
                }
                if (enabled) {
                    Timber.Forest.tag("PushSubscriptionHandler").e(th, message);
                }
                return;
        }
    }
}
