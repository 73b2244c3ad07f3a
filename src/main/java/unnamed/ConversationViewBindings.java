package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Title, subtitle and list views of one conversation layout, fixed at construction.
 */
public final class ConversationViewBindings implements ViewBindingContract {
    public final RecyclerView listView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ConversationViewBindings(TextView titleView, TextView subtitleView, RecyclerView listView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }
}
