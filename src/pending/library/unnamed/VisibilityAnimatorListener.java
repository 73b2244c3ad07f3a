/*
 * Animation listener for a toolbar. makeVisible sets the toolbar VISIBLE, and when the animation
 * ends it applies finalVisibility unless the animation was cancelled.
 */
package unnamed;

import android.view.View;

public final class VisibilityAnimatorListener extends ViewAnimationListener {
    public final ToolbarWrapper holder;
    public final byte finalVisibility;
    public boolean cancelled;

    public VisibilityAnimatorListener(ToolbarWrapper holder, int finalVisibility) {
        this.holder = holder;
        // Stored as a byte; the View visibility constants VISIBLE, INVISIBLE and GONE (0, 4, 8)
        // all fit.
        this.finalVisibility = (byte)finalVisibility;
    }

    @Override
    public final void makeVisible() {
        holder.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel() {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        // A cancel leaves the toolbar as it is. cancelled is never reset here, so after one cancel
        // later ends apply nothing.
        if(!cancelled) holder.toolbar.setVisibility(finalVisibility);
    }
}
