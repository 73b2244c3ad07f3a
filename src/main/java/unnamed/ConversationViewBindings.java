/*
 * Groups the tool list, title and empty-state text views of one screen into a single object,
 * handed around through the view-binding contract.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ConversationViewBindings implements ViewBindingContract {
    public final RecyclerView toolsList;
    public final TextView title;
    public final TextView emptyState;

    public ConversationViewBindings(TextView emptyState, TextView title, RecyclerView toolsList) {
        this.emptyState = emptyState;
        this.title = title;
        this.toolsList = toolsList;
    }
}
