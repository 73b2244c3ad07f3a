/*
 * Feeds a RecyclerView of share-target shortcuts: two fixed buttons that open the new-ping or
 * all-pings screens, and avatar cells for recent pings. Each entry in items carries a view type
 * and a data object. getItemViewType reads the type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder passes the data to that holder's bind. Button taps call the
 * navigation target's methods, while avatar taps route the ping's URL through the fragment's
 * navigator. The list starts empty, so nothing shows until it is replaced.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.request.ImageRequest;

import dev.hotwire.core.turbo.visit.VisitOptions;

import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ShareTargetRecentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the context at construction and the navigator and arguments on each avatar tap.
     */
    public final ShareTargetRecentsFragment fragment;
    public final Context context;
    /**
     * Each entry's type picks the holder (0 new ping, 1 see all, 2 avatar), and its data goes to
     * that holder's bind.
     */
    public List<ListItem> items;
    /**
     * Its methods run when the two button cells are tapped.
     */
    public final ShareTargetRecentsFragment navigationTarget;
    /**
     * Set to MATCH_PARENT here, so avatar cells take their parent's full width; a null would leave
     * the inflated width untouched.
     */
    public final Integer itemWidth;

    public ShareTargetRecentsAdapter(ShareTargetRecentsFragment fragment, ShareTargetRecentsFragment navigationTarget) {
        super();
        this.fragment = fragment;
        this.navigationTarget = navigationTarget;
        this.itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        // Resolved once at construction; requireContext throws if the fragment has no context yet.
        this.context = fragment.getFragment().requireContext();
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = this.context;
        // View type 0 builds the new-ping button, 1 the see-all button and 2 an avatar cell; any
        // other value throws IllegalArgumentException.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    // The avatar layout binds its views inline instead of through
                    // RecentPingBinding.bind, but uses the same lookups and fails the same way.
                    View view = LayoutInflater.from(context).inflate(com.evberio.shared.library.origin.R.layout.share_target_recent_pings_avatar, viewGroup, false);
                    int viewId = com.evberio.shared.library.origin.R.id.avatar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = com.evberio.shared.library.origin.R.id.title;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                        if (materialTextView != null) {
                            return new AvatarViewHolder(this, new RecentPingBinding((ConstraintLayout) view, imageView, materialTextView));
                        }
                    }
                    // viewId still holds the ID that was being looked up, so the message names the
                    // first missing child.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                }
                throw new IllegalArgumentException("Unknown view type");
            }
            // Both buttons share one layout and differ only in label, icon and the navigation
            // method run on tap.
            return new ButtonViewHolder(this, RecentPingBinding.bind(LayoutInflater.from(context).inflate(com.evberio.shared.library.origin.R.layout.share_target_recent_pings_button, viewGroup, false)), com.evberio.shared.library.origin.R.string.ping_see_all, com.evberio.shared.library.origin.R.drawable.ic_menu, this.navigationTarget::navigateToAllPings);
        }
        return new ButtonViewHolder(this, RecentPingBinding.bind(LayoutInflater.from(context).inflate(com.evberio.shared.library.origin.R.layout.share_target_recent_pings_button, viewGroup, false)), com.evberio.shared.library.origin.R.string.ping_new, com.evberio.shared.library.origin.R.drawable.ic_new_ping, this.navigationTarget::navigateToNewPing);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes straight from the entry, so it must be 0, 1 or 2, or holder creation
        // fails.
        return this.items.get(position).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableHolder) holder).bind(this.items.get(position).data);
    }

    /**
     * Lets onBindViewHolder hand any entry's data to either holder kind without knowing which;
     * each holder casts the data itself.
     */
    interface BindableHolder {
        void bind(Object item);
    }

    /** The views of an avatar or button cell: the image and the label under it. */
    static final class RecentPingBinding {
        public final ConstraintLayout rootView;
        public final ImageView avatar;
        public final MaterialTextView title;

        RecentPingBinding(ConstraintLayout rootView, ImageView avatar, MaterialTextView title) {
            this.rootView = rootView;
            this.avatar = avatar;
            this.title = title;
        }

        /**
         * Looks up the avatar and then the title child; the root must be a ConstraintLayout or the
         * cast throws.
         */
        static RecentPingBinding bind(View view) {
            int viewId = com.evberio.shared.library.origin.R.id.avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = com.evberio.shared.library.origin.R.id.title;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                if (materialTextView != null) {
                    return new RecentPingBinding((ConstraintLayout) view, imageView, materialTextView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    /** The new-ping or see-all cell: a fixed label and icon, and a tap runs the callback. */
    static final class ButtonViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        private final ShareTargetRecentsAdapter adapter;
        private final RecentPingBinding binding;
        private final int labelRes;
        private final int iconRes;
        private final Runnable onClick;

        ButtonViewHolder(ShareTargetRecentsAdapter adapter, RecentPingBinding binding, int labelRes, int iconRes, Runnable onClick) {
            super(binding.rootView);
            this.adapter = adapter;
            this.binding = binding;
            this.labelRes = labelRes;
            this.iconRes = iconRes;
            this.onClick = onClick;
        }

        @Override
        public void bind(Object item) {
            // Button cells ignore the item, because label, icon and action are fixed when the
            // holder is built, so every bind just reapplies them.
            this.binding.title.setText(this.labelRes);
            this.binding.avatar.setImageResource(this.iconRes);
            this.binding.rootView.setOnClickListener(v -> this.onClick.run());
        }
    }

    /** A recent ping: its avatar and title; a tap goes to the ping. */
    static final class AvatarViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
        private final ShareTargetRecentsAdapter adapter;
        private final RecentPingBinding binding;

        AvatarViewHolder(ShareTargetRecentsAdapter adapter, RecentPingBinding binding) {
            super(binding.rootView);
            this.adapter = adapter;
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            ConstraintLayout root = this.binding.rootView;
            // itemWidth is applied as the root width in pixels (-1 is MATCH_PARENT).
            Integer width = this.adapter.itemWidth;
            if (width != null) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    root.setLayoutParams(layoutParams);
                }
            }
            // The data must be a PingResult; a type 2 entry carrying anything else throws
            // ClassCastException.
            PingResult ping = (PingResult) item;
            // A named ping shows its title. Otherwise three people show as "Ana +2" and a single
            // one shows just the first name; people must not be empty.
            String title;
            if (ping.named) {
                title = ping.title;
            } else {
                String name = ping.people.get(0).getName();
                // substringBefore returns the whole name when it has no space, so a one-word name
                // is kept as it is.
                title = StringsKt.substringBefore(name, " ", name);
                if (ping.people.size() != 1) {
                    title = title + " +" + (ping.people.size() - 1);
                }
            }
            this.binding.title.setText(title);
            // The listener captures this ping, so rebinding the holder to another item replaces
            // the destination.
            root.setOnClickListener(v -> {
                ShareTargetRecentsFragment fragment = this.adapter.fragment;
                fragment.getNavigator().route(ping.appUrl, new VisitOptions(), fragment.getArguments());
            });
            Context context = this.binding.avatar.getContext();
            // Coil loads avatarUrl into the avatar view in the background, and a fresh request is
            // enqueued on every bind.
            Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(ping.avatarUrl).target(this.binding.avatar).build());
        }
    }
}
