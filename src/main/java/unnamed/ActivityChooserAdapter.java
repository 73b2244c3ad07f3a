/*
 * List adapter that builds rows for an ActivityChooserView from the chooser's own context. Each
 * item id is its position, and every position reports view type 0.
 */
package unnamed;

import androidx.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {
    public final ActivityChooserView chooserView;

    @Override // android.widget.Adapter
    public final int getCount() {
        throw null;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        throw null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Ids are positions, so position 4 has id 4.
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int position) {
        return 0;
    }

    public ActivityChooserAdapter(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        // The framework sizes its recycled-view pools from this count.
        return 3;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View chooserView = this.chooserView;
        // A passed-in view is reused only when its id is list_item. A null view, or any other
        // view, gets a fresh row inflated into viewGroup's layout params without being attached
        // (attachToRoot false).
        View itemView = view == null || view.getId() != R.id.list_item
                ? LayoutInflater.from(chooserView.getContext())
                .inflate(R.layout.abc_activity_chooser_view_list_item, viewGroup, false) : view;
        chooserView.getContext().getPackageManager();
        ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
        throw null;
    }
}
