/*
 * Turns view types into view holders for a RecyclerView, where each view type is a layout resource
 * inflated against the host fragment's context. Only the layoutRes layout is accepted. Its three
 * child views are looked up by id and wrapped with the root ConstraintLayout in a binding, and the
 * holder is given this adapter. Any missing child or any other view type ends in an exception
 * rather than a holder.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ChatUploadsAdapter extends AdapterBase implements ProfileHandler {
    public final Context context;
    public final ChatComposerComponent listener;
    public final LazyValue lazyHelper;
    /**
     * This layout id is also the only view type onCreateViewHolder accepts.
     */
    public final int layoutRes = R.layout.chat_uploads_file;
    public final HotwireDestinationDefaults host;

    public ChatUploadsAdapter(HotwireDestinationDefaults hotwireDestinationDefaults, ChatComposerComponent chatComposerComponent) {
        this.host = hotwireDestinationDefaults;
        this.listener = chatComposerComponent;
        // Synchronized lazy value, so it is created at most once even across threads.
        this.lazyHelper = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new ScopedProvider(this, (byte) 21));
        // requireContext throws if the fragment is not attached, so the adapter must be built
        // after attachment.
        Context requireContext = hotwireDestinationDefaults.getFragment().requireContext();
        this.context = requireContext;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is inflated as a layout id before it is checked, so an unknown type is
        // inflated and then rejected.
        View inflate = ViewInflater.inflate(this.context, i, viewGroup);
        if (i == this.layoutRes) {
            // id tracks the current lookup so that the error names the view that is missing.
            int id = R.id.icon;
            ImageView imageView = (ImageView) CoroutineUtils2.findView(id, inflate);
            if (imageView != null) {
                id = R.id.remove;
                AppCompatImageView appCompatImageView = (AppCompatImageView) CoroutineUtils2.findView(id, inflate);
                if (appCompatImageView != null) {
                    id = R.id.title;
                    MaterialTextView materialTextView = (MaterialTextView) CoroutineUtils2.findView(id, inflate);
                    if (materialTextView != null) {
                        // The cast assumes the layout's root is a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new ChatUploadViewHolder(this, new ChooserListItemBinding(constraintLayout, imageView, appCompatImageView, materialTextView));
                    }
                }
            }
            // Reached when any of the three lookups returns null. If the icon is found but the
            // remove view is not, id holds R.id.remove and the message names that view.
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            return null;
        }
        // Any view type other than layoutRes ends here.
        ThrowHelper.throwIllegalArgument("Unknown view type");
        return null;
    }
}
