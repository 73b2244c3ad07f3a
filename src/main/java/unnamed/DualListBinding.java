package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two list and label pairs. All four views are fixed at construction.
 */
public final class DualListBinding implements ViewBindingContract {
    public final RecyclerView primaryList;
    public final TextView primaryLabel;
    public final RecyclerView secondaryList;
    public final TextView secondaryLabel;

    public DualListBinding(RecyclerView primaryList, TextView primaryLabel, RecyclerView secondaryList, TextView secondaryLabel) {
        this.primaryList = primaryList;
        this.primaryLabel = primaryLabel;
        this.secondaryList = secondaryList;
        this.secondaryLabel = secondaryLabel;
    }
}
