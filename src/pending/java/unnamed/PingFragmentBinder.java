/*
 * Function reference that binds a fragment's root view. It looks up five required children in a
 * fixed order, binds the chat bar and upload banner includes, and wraps the chat bar binding in a
 * PingFragmentBindingHolder. The first missing child stops the chain, and its id goes into the
 * error message.
 */
package unnamed;

import com.evberio.bc4.feature.web.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class PingFragmentBinder extends FunctionReferenceBase implements Mapper {
    /**
     * Shared instance carrying the owner class, name and JVM signature of the bind function.
     */
    public static final PingFragmentBinder BIND_FUNCTION = new PingFragmentBinder(1, PingFragmentBindingHolder.class, "bind", "bind(Landroid/view/View;)Lcom/evberio/bc4/feature/web/databinding/PingFragmentBinding;", 0);

    public PingFragmentBinder(int n, Class owner, String name, String signature, int i) {
        super(n, owner, name, signature, i);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Fails with NullPointerException on a null view.
        view.getClass();
        // Holds the id of the view being looked up, so a failure names the missing one.
        int id = R.id.bottom_inset_spacer;
        if (((FrameLayout) ViewLookup.findChild(id, view)) != null) {
            id = R.id.chat_bar_include;
            View chatBar = ViewLookup.findChild(id, view);
            if (chatBar != null) {
                AttachmentPickerBinding attachmentPickerBinding = AttachmentPickerBinding.bind(chatBar);
                id = R.id.chat_upload_banner_include;
                View uploadBanner = ViewLookup.findChild(id, view);
                if (uploadBanner != null) {
                    // The banner's binding result is not kept; only the chat bar binding reaches
                    // the holder.
                    TitleItemBinding.bind(uploadBanner);
                    id = R.id.compose_toolbar;
                    if (((ComposeView) ViewLookup.findChild(id, view)) != null) {
                        id = R.id.compose_view;
                        if (((ComposeView) ViewLookup.findChild(id, view)) != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new PingFragmentBindingHolder(attachmentPickerBinding);
                        }
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
