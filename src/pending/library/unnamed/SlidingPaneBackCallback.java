/*
 * A back-press callback, created enabled, that adds itself to the pane's E collection and passes
 * each back press to the pane's a().
 */
package unnamed;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneBackCallback extends BackCallbackBase implements BackCallbackListener {
    public final SlidingPaneLayout pane;

    public SlidingPaneBackCallback(SlidingPaneLayout slidingPaneLayout) {
        super(true);
        this.pane = slidingPaneLayout;
        slidingPaneLayout.E.add(this);
    }

    @Override
    public final void handleOnBackPressed() {
        this.pane.a();
    }
}
