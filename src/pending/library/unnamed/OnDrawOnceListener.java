/*
 * Registers as both a pre-draw listener and an attach-state listener on one view. The first
 * pre-draw removes both registrations and then runs the action. A detach removes them without
 * running it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, right before the view's next draw, then unregisters itself.
 */
public final class OnDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    /**
     * Refreshed on every attach, because a view's ViewTreeObserver can be replaced when it joins a
     * window; the removal code checks whether it is still alive.
     */
    public ViewTreeObserver observer;
    public final Runnable action;

    public OnDrawOnceListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static void install(View view, Runnable action) {
        if (view != null) {
            OnDrawOnceListener listener = new OnDrawOnceListener(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        // A null view throws at once instead of registering anything.
        Checks.throwNullPointer("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // Removing from a dead observer throws IllegalStateException, so the view's current
        // observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Unregisters without running the action, so a view detached before its next draw never
        // triggers it.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
