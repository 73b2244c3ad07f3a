/*
 * Keeps per-thread animation state in one handler per thread. That state is callback collections,
 * a frame runnable, a pulse runnable, a running flag and a duration scale. The provider's looper
 * ties a handler to its thread.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

/**
 * One handler per thread, created lazily by {@link #getInstance()}.
 */
public final class AnimationHandler {
    /**
     * Each thread sees only its own slot; a handler stored on one thread is invisible to the
     * others.
     */
    public static final ThreadLocal<AnimationHandler> threadLocalInstance = new ThreadLocal<>();

    public final CallbackMap callbacks = new CallbackMap(0);
    public final ArrayList commitCallbacks = new ArrayList();
    public final CompatWrapper frameRunnable = new CompatWrapper(this);
    public final ViewDelegate provider;
    public final PulseRunnable pulseRunnable = new PulseRunnable(this, (byte) 5);
    public ViewDelegate lastProvider;
    public boolean running = false;
    public float durationScale = 1.0f;

    public AnimationHandler(ViewDelegate provider) {
        this.provider = provider;
    }

    /**
     * On a thread's first call this creates a handler with a fresh ViewDelegate; later calls on
     * that thread return the same handler.
     */
    public static AnimationHandler getInstance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new AnimationHandler(new ViewDelegate()));
        }
        return threadLocalInstance.get();
    }

    public final boolean isCurrentThread() {
        // Compares the caller with the thread of the Looper held in the provider's secondary
        // field; the cast fails if that field holds anything else.
        return Thread.currentThread() == ((Looper) provider.secondary).getThread();
    }
}
