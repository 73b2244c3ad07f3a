/*
 * Binds an attachment picker layout to typed fields. bind looks up five required children of a
 * ConstraintLayout root by resource id and passes them to the constructor, and getRoot returns
 * that root. Lookups run in a fixed order and stop at the first missing child, which is reported
 * by its resource name.
 */
package unnamed;

import com.evberio.bc4.feature.web.R;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText;
import com.google.android.material.button.MaterialButton;

public final class AttachmentPickerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AutocompletableEditText chatInput;
    public final MaterialButton chatSubmit;
    public final MaterialButton chatUpload;
    public final ComposeView composeView;
    public final RecyclerView recyclerView;

    public AttachmentPickerBinding(ConstraintLayout rootView, ComposeView composeView, AutocompletableEditText chatInput, MaterialButton chatSubmit, MaterialButton chatUpload, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.chatInput = chatInput;
        this.chatSubmit = chatSubmit;
        this.chatUpload = chatUpload;
        this.recyclerView = recyclerView;
    }

    /**
     * Each lookup reassigns id before calling findViewById, so when one returns null, id still
     * holds that child's id. If chat_submit is absent, the lookups end there and the exception
     * message names chat_submit.
     */
    public static AttachmentPickerBinding bind(View view) {
        int id = R.id.attachment_picker_compose_view;
        ComposeView contentComposeView = (ComposeView) view.findViewById(id);
        if (contentComposeView != null) {
            // The root cast happens only after the compose view is found; a view that is not a
            // ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.chat_input;
            AutocompletableEditText chatInput = (AutocompletableEditText) view.findViewById(id);
            if (chatInput != null) {
                id = R.id.chat_submit;
                MaterialButton chatSubmitButton = (MaterialButton) view.findViewById(id);
                if (chatSubmitButton != null) {
                    id = R.id.chat_upload;
                    MaterialButton chatUploadButton = (MaterialButton) view.findViewById(id);
                    if (chatUploadButton != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                        if (recyclerView != null) {
                            return new AttachmentPickerBinding(root, contentComposeView, chatInput, chatSubmitButton, chatUploadButton, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
