/*
 * Listens to an animation on an ActionBarContextView; only an end without a cancel clears the
 * view's i field and passes visibility to ActionBarContextView.b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarAnimationListener implements ViewAnimationListener {
    public byte visibility;
    public final ActionBarContextView contextView;
    public boolean canceled = false;

    public ActionBarAnimationListener(ActionBarContextView contextView) {
        this.contextView = contextView;
    }

    @Override
    public final void onAnimationStart() {
        ActionBarContextView.a(this.contextView);
        // Reset on every start, so a cancel from an earlier run does not block this run's end.
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd() {
        if (this.canceled) {
            return;
        }
        this.contextView.i = null;
        ActionBarContextView.b(this.contextView, this.visibility);
    }
}
