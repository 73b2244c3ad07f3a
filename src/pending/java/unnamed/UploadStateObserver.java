/*
 * Reacts to chat UI state for a ChatComposerComponent, with kind choosing one of two jobs. Kind 0
 * shows pending uploads in the chat bar's RecyclerView, and any other kind shows an in-flight
 * upload banner in the fragment's view. collect does the work and returns Unit. equals and
 * hashCode both go through getFunctionDelegate, which names the component method that each kind
 * stands for, so two observers compare by that method reference rather than by identity.
 */
package unnamed;

import com.evberio.bc4.feature.web.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class UploadStateObserver implements SuspendAction3, FunctionDelegateProvider {
    public final byte kind;
    public final ChatComposerComponent target;

    public UploadStateObserver(ChatComposerComponent chatComposerComponent, byte b) {
        this.kind = b;
        this.target = chatComposerComponent;
    }

    @Override // unnamed.SuspendAction3
    public final Object collect(Object obj, Continuation3 continuation3) {
        byte b = this.kind;
        ChatComposerComponent chatComposerComponent = this.target;
        switch (b) {
            case 0:
                ChatUiState chatUiState = (ChatUiState) obj;
                BackPressHandler backPressHandler = chatComposerComponent.uploadsAdapter;
                // When the chat bar binding is unavailable nothing is updated, and Unit is still
                // returned.
                AttachmentPickerBinding attachmentPickerBinding = chatComposerComponent.findChatBar();
                if (attachmentPickerBinding != null) {
                    RecyclerView recyclerView = attachmentPickerBinding.uploadList;
                    // The adapter is attached only while the RecyclerView has none yet; later
                    // states reuse it.
                    if (recyclerView.getAdapter() == null) {
                        ComposeHelpers.setupRecyclerView(recyclerView, (ChatUploadsAdapter) backPressHandler.getValue(), null, 6);
                    }
                    List list = chatUiState.pendingUploads;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the list shows only while uploads
                    // are pending.
                    recyclerView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
                    ChatUploadsAdapter adapter = (ChatUploadsAdapter) backPressHandler.getValue();
                    // A fresh item list is built from every pending upload in order, with the file
                    // name's hash code passed as the last argument.
                    ArrayList items = new ArrayList<>();
                    for (DirectUpload upload : (List<DirectUpload>) list) {
                        items.add(new UploadItem(upload, adapter.actionHandler, 8, upload.fileName.hashCode()));
                    }
                    // The whole list is replaced, so notifyDataSetChanged redraws all rows.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    // Scrolling is requested only when something is pending, not when the list has
                    // just been emptied.
                    if (!list.isEmpty()) {
                        chatComposerComponent.replyWithEvent(OutgoingEvent.ScrollToBottom);
                    }
                }
                return Unit.INSTANCE;
            default:
                ChatUiState chatUiState2 = (ChatUiState) obj;
                View view = chatComposerComponent.getDestinationFragment().getView();
                TitleItemBinding titleItemBinding = null;
                View bannerView;
                // If the fragment has no view or the banner is absent, the binding stays null and
                // nothing is changed.
                if (view != null && (bannerView = view.findViewById(R.id.chat_upload_banner_include)) != null) {
                    titleItemBinding = TitleItemBinding.bind(bannerView);
                }
                if (titleItemBinding != null) {
                    View root = (View) ((ConstraintLayout) titleItemBinding.rootView);
                    List uploads = chatUiState2.inflightUploads;
                    root.setVisibility(uploads.isEmpty() ^ true ? 0 : 8);
                    MaterialTextView materialTextView = (MaterialTextView) titleItemBinding.titleView;
                    int size = uploads.size();
                    String str = null;
                    // The text depends on the count: 0 clears it with null, 1 names the single
                    // upload, for example "Uploading a.pdf…", and 2 or more passes the count with
                    // a prefix and suffix to wrapCount.
                    if (size != 0) {
                        if (size != 1) {
                            str = StringUtils.wrapCount(uploads.size(), "Uploading ", " files\u2026");
                        } else {
                            str = StringConcat.concat("Uploading ", ((DirectUpload) CollectionsKt.first(uploads)).fileName, "\u2026");
                        }
                    }
                    materialTextView.setText(str);
                }
                return Unit.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // Both kinds compare the same way: the other object must implement both interfaces
                // and yield an equal function delegate.
                if ((obj instanceof SuspendAction3) && (obj instanceof FunctionDelegateProvider)) {
                    return getFunctionDelegate().equals(((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof SuspendAction3) && (obj instanceof FunctionDelegateProvider)) {
                    return getFunctionDelegate().equals(((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override // unnamed.FunctionDelegateProvider
    public final FunctionHandle getFunctionDelegate() {
        byte b = this.kind;
        ChatComposerComponent chatComposerComponent = this.target;
        switch (b) {
            case 0:
                // Bound to the target component; kind 0 maps to the pending-upload handler and
                // every other kind to the in-flight handler.
                return new MethodReference(2, chatComposerComponent, ChatComposerComponent.class, "onPendingUploadsChanged", "onPendingUploadsChanged(Lcom/evberio/bc4/feature/web/presentation/chat/UiChatState;)V", 4);
            default:
                return new MethodReference(2, chatComposerComponent, ChatComposerComponent.class, "onInflightUploadsChanged", "onInflightUploadsChanged(Lcom/evberio/bc4/feature/web/presentation/chat/UiChatState;)V", 4);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same delegate that equals compares, so equal observers get equal hash codes.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
