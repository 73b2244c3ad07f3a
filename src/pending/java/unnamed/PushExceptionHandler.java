package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class PushExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final byte mode;

    public PushExceptionHandler(ContextKey contextKey, byte b) {
        super(contextKey);
        this.mode = b;
    }

    /**
     * This constructor fixes mode 2, so the handler drops every exception.
     */
    public PushExceptionHandler(Config config) {
        super(ContextKeys.EXCEPTION_HANDLER);
        this.mode = 2;
    }

    private final void handleSilently(ElementContext elementContext, Throwable th) {
    }

    private final void handleQuietly(ElementContext elementContext, Throwable th) {
    }

    private final void handleIgnored(ElementContext elementContext, Throwable th) {
    }

    @Override
    public final void handleException(ElementContext elementContext, Throwable th) {
        // Modes 0 to 2 drop the exception without logging it.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                String message = StringFormatter.concat("Error in push subscription handler: ", th.getMessage());
                boolean enabled = false;
                // Any Exception thrown while reading the flag leaves logging off, so the handler
                // itself never throws.
                try {
                    enabled = FeatureFlags.current.isLoggingEnabled();
                } catch (Exception e) {
                }
                if (enabled) {
                    LogTree logTree = Timber.a;
                    logTree.tag("PushSubscriptionHandler");
                    logTree.error(th, message);
                }
                return;
        }
    }
}
