package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment;
import com.google.android.material.textview.MaterialTextView;

/**
 * Creates view holders for the recent-pings share list. View type 0 is the new-ping button, 1 is
 * the see-all button and 2 is an avatar row; any other type throws.
 */
public final class ShareTargetRecentsAdapter extends BaseListAdapter {
    public final ShareTargetRecentsFragment fragment;
    public final Context context;
    public ItemList items;
    public final ShareTargetRecentsFragment navigationTarget;
    /**
     * Always -1, because the field is final and the constructor sets it.
     */
    public final Integer selectedPosition;

    public ShareTargetRecentsAdapter(ShareTargetRecentsFragment fragment, ShareTargetRecentsFragment navigationTarget) {
        super();
        this.fragment = fragment;
        this.navigationTarget = navigationTarget;
        this.selectedPosition = -1;
        // The context is taken once here, so the adapter has to be built while the fragment can
        // supply a context.
        this.context = fragment.getFragment().requireContext();
        this.items = new ItemList();
    }

    @Override
    public final androidx.recyclerview.widget.o onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = this.context;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    // Avatar rows need both the avatar and title views. If either is missing, the
                    // code throws and names the ID it was looking for.
                    View view = ViewInflater.inflate(context, com.evberio.shared.library.origin.R.layout.share_target_recent_pings_avatar, viewGroup);
                    int viewId = com.evberio.shared.library.origin.R.id.avatar;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, view);
                    if (imageView != null) {
                        // viewId is changed before each lookup so the error message names the view
                        // that was not found.
                        viewId = com.evberio.shared.library.origin.R.id.title;
                        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(viewId, view);
                        if (materialTextView != null) {
                            return new AvatarViewHolder(this, new RecentPingBinding((ConstraintLayout) view, imageView, materialTextView));
                        }
                    }
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                    return null;
                }
                ThrowHelper.throwIllegalArgument("Unknown view type");
                return null;
            }
            // Both buttons share one layout. Only the label, the icon and the navigation callback
            // differ.
            return new ButtonViewHolder(this, RecentPingBinding.bind(ViewInflater.inflate(context, com.evberio.shared.library.origin.R.layout.share_target_recent_pings_button, viewGroup)), com.evberio.shared.library.origin.R.string.ping_see_all, com.evberio.shared.library.origin.R.drawable.ic_menu, new NavigationCallback(0, this.navigationTarget, PingNavigator.class, "navigateToAllPings", "navigateToAllPings()V", 0, (byte) 2));
        }
        return new ButtonViewHolder(this, RecentPingBinding.bind(ViewInflater.inflate(context, com.evberio.shared.library.origin.R.layout.share_target_recent_pings_button, viewGroup)), com.evberio.shared.library.origin.R.string.ping_new, com.evberio.shared.library.origin.R.drawable.ic_new_ping, new NavigationCallback(0, this.navigationTarget, PingNavigator.class, "navigateToNewPing", "navigateToNewPing()V", 0, (byte) 1));
    }
}
