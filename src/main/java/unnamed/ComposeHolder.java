/*
 * Groups a ComposeView, a FrameLayout container and an anchor View as public final fields that the
 * constructor sets once, exposed under ViewBindingContract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHolder implements ViewBindingContract {

    public final ComposeView composeView;
    public final FrameLayout container;
    public final View anchor;

    public ComposeHolder(ComposeView composeView_, FrameLayout container_, View anchor_) {
        composeView = composeView_;
        container = container_;
        anchor = anchor_;
    }
}
