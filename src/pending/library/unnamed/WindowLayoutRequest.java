package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Holds the activity, executor and callback of a window layout request.
 */
public final class WindowLayoutRequest {

    /**
     * This is the only field that can be reassigned. The constructor never sets it, so it starts
     * null.
     */
    public CallbackHolder callbackHolder;

    public final Activity activity;

    /**
     * Executor and callback are fixed at construction, and each may be null as stored.
     */
    public final Executor executor;

    public final LayoutInfoConsumer layoutInfoCallback;

    public WindowLayoutRequest(Activity activity, Executor executor,
                        LayoutInfoConsumer layoutInfoCallback) {
        this.activity = activity;
        this.executor = executor;
        this.layoutInfoCallback = layoutInfoCallback;
    }
}
