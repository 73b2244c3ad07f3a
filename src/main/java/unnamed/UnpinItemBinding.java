/*
 * View binding for an unpin row. It holds a ConstraintLayout root and three child views: an icon,
 * a divider and a title. getRoot returns that root so callers can add or remove the whole row as
 * one view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class UnpinItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView unpinIcon;
    public final View unpinIconDivider;
    public final TextView unpinTitle;

    public UnpinItemBinding(ConstraintLayout rootView, ImageView unpinIcon, View unpinIconDivider, TextView unpinTitle) {
        this.rootView = rootView;
        this.unpinIcon = unpinIcon;
        this.unpinIconDivider = unpinIconDivider;
        this.unpinTitle = unpinTitle;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
