/*
 * View binding for the bc_padding_dialog_description layout. It inflates or wraps a view and looks
 * up its two text views by id. It then holds the root and both text views as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evberio.shared.library.origin.R;

/**
 * View binding of layout bc_padding_dialog_description: a padded title and description for a
 * dialog's custom view.
 */
public final class BcPaddingDialogDescriptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView dialogTitle;
    public final TextView dialogDescription;

    private BcPaddingDialogDescriptionBinding(LinearLayout root, TextView dialogTitle, TextView dialogDescription) {
        this.root = root;
        this.dialogTitle = dialogTitle;
        this.dialogDescription = dialogDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BcPaddingDialogDescriptionBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is created without layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static BcPaddingDialogDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand below, so bind always
        // receives the layout's own root. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.bc_padding_dialog_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BcPaddingDialogDescriptionBinding bind(View view) {
        TextView title = view.findViewById(R.id.dialog_title);
        TextView description = view.findViewById(R.id.dialog_description);
        // Both text views are required; if either id is missing from the view, binding throws
        // instead of returning a partial binding.
        if (title == null || description == null) {
            throw new NullPointerException("Missing required view in bc_padding_dialog_description");
        }
        // The root has to be a LinearLayout; any other view type fails this cast.
        return new BcPaddingDialogDescriptionBinding((LinearLayout) view, title, description);
    }
}
