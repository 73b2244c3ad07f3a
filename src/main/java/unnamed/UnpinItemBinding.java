package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one unpin item; rootView is the layout root. It only stores the references it
 * is given.
 */
public final class UnpinItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView unpinIcon;
    public final View unpinIconDivider;
    public final TextView unpinTitle;

    public UnpinItemBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, TextView textView) {
        this.rootView = constraintLayout;
        this.unpinIcon = imageView;
        this.unpinIconDivider = view;
        this.unpinTitle = textView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
