/*
 * One listener object serves an ActivityChooserView for item clicks, view clicks, long clicks and
 * popup dismissal. Click handling tells the chooser's views apart by reference, and any view it
 * does not expect is rejected with IllegalArgumentException. On dismissal, any registered dismiss
 * listener is notified first, and then the menu reachable through the view's visibility provider
 * is closed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;

    public ActivityChooserListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        ActivityChooserAdapter activityChooserAdapter = activityChooserView.a;
        // Views are matched by reference, not by equals, so only the chooser's own view instances
        // take these branches.
        if (view == activityChooserView.i) {
            activityChooserView.a();
            activityChooserAdapter.getClass();
            throw null;
        }
        if (view == activityChooserView.f) {
            activityChooserAdapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
        // Any other view is rejected, so this listener should be attached only to the two views
        // checked above.
        throw new IllegalArgumentException();
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ActivityChooserView activityChooserView = this.chooserView;
        // Every link in this chain may be null: a missing dismiss listener, visibility provider,
        // presenter or menu skips only its own step.
        PopupWindow.OnDismissListener onDismissListener = activityChooserView.r;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        VisibilityProvider provider = activityChooserView.j;
        if (provider != null) {
            OverflowPresenter presenter = provider.listener;
            MenuModel menu = presenter != null ? presenter.menu : null;
            if (menu != null) {
                menu.close(false);
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ((ActivityChooserAdapter) adapterView.getAdapter()).getClass();
        ActivityChooserView activityChooserView = this.chooserView;
        activityChooserView.a();
        activityChooserView.a.getClass();
        throw null;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        // Long clicks are accepted only from the same view that the first click branch checks; any
        // other view throws IllegalArgumentException.
        if (view != activityChooserView.i) {
            throw new IllegalArgumentException();
        }
        activityChooserView.a.getClass();
        throw null;
    }
}
