/*
 * Forwards accessibility touch-exploration changes for one view to a static method of one of two
 * Material scroll behaviors. The kind byte, fixed at construction, picks which behavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte kind;
    public final ScrollBehavior owner;
    public final View view;

    public TouchExplorationListener(ScrollBehavior owner, View listenerView, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = listenerView;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean supported) {
        byte kind = this.kind;
        View view = this.view;
        ScrollBehavior owner = this.owner;
        // Kind 0 casts owner to HideBottomViewOnScrollBehavior, and any other kind casts it to
        // HideViewOnScrollBehavior. A mismatched owner throws ClassCastException.
        switch (kind) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) owner, view, supported);
                break;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) owner, view, supported);
        }
    }
}
