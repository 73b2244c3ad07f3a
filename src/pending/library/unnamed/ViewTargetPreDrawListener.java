/*
 * Pre-draw hook that delivers a view's resolved size to waiting callbacks. It holds its
 * ViewSizeResolver weakly, so a collected resolver makes each call a no-op; once both dimensions
 * resolve to a usable value it notifies every pending callback, removes the resolver's
 * sizeCallback listener and clears the list.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference targetRef;

    public ViewTargetPreDrawListener(ViewSizeResolver resolver) {
        targetRef = new WeakReference<>(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("ViewTarget", 2)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        ViewSizeResolver resolver = (ViewSizeResolver) this.targetRef.get();
        if (resolver != null) {
            ArrayList callbacks = resolver.pendingCallbacks;
            View view = resolver.view;
            if (!callbacks.isEmpty()) {
                int paddingLeft = view.getPaddingLeft();
                int horizontalPadding = view.getPaddingRight() + paddingLeft;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int paramWidth = layoutParams != null ? layoutParams.width : 0;
                // Each dimension combines the view's current size, its layout-param size (0 when
                // there are no params) and the summed padding on that axis.
                int width = resolver.resolveDimension(view.getWidth(), paramWidth, horizontalPadding);
                int paddingTop = view.getPaddingTop();
                int verticalPadding = view.getPaddingBottom() + paddingTop;
                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                int paramHeight = layoutParams1 != null ? layoutParams1.height : 0;
                int height = resolver.resolveDimension(view.getHeight(), paramHeight, verticalPadding);
                // Both must be positive or Integer.MIN_VALUE; a 0 in either keeps the callbacks
                // waiting for a later pre-draw.
                if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                    // Iterates over a copy, so a callback that changes pendingCallbacks does not
                    // disturb this loop.
                    for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                        SizeCallback callback = (SizeCallback) iterator.next();
                        callback.onSizeReady(width, height);
                    }
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(resolver.sizeCallback);
                    }
                    resolver.sizeCallback = null;
                    callbacks.clear();
                }
            }
        }
        // Always returns true, so the current draw goes ahead whether or not sizes were delivered.
        return true;
    }
}
