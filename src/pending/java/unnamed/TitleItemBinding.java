/*
 * Holds a root view and a title view for one item layout. bind finds the child with id R.id.title
 * inside the given view, casts the root to ConstraintLayout and wraps both. If that child is
 * missing, it passes the child's full resource name to ThrowHelper.throwNullPointer. Each
 * constructor fills the same two fields from a different set of views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evberio.bc4.feature.web.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.melvinia.common.view.AvatarView;

public final class TitleItemBinding implements ViewBindingContract {
    public final View rootView;
    public final View titleView;

    public TitleItemBinding(View view, View view2) {
        this.rootView = view;
        this.titleView = view2;
    }

    public static TitleItemBinding bind(View view) {
        int i = R.id.title;
        MaterialTextView materialTextView = (MaterialTextView) CoroutineUtils2.findChildView(i, view);
        if (materialTextView != null) {
            return new TitleItemBinding((ConstraintLayout) view, materialTextView);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Argument order is reversed here: the first view becomes titleView and the second becomes
     * rootView.
     */
    public TitleItemBinding(MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.titleView = materialTextView;
        this.rootView = materialTextView2;
    }

    /**
     * In this form the image view becomes rootView and the text view becomes titleView.
     */
    public TitleItemBinding(AvatarView avatarView, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView) {
        this.rootView = shapeableImageView;
        this.titleView = appCompatTextView;
    }
}
