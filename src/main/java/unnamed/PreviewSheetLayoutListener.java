/*
 * One-shot global layout listener for a preview bottom sheet. On the first layout pass it
 * unregisters itself. It then expands the sheet when the content scroll view is shorter than the
 * session's web view, and finally scrolls the content to its bottom. It reaches the dialog and the
 * web view through the fragment it holds.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.evberio.bc4.feature.web.ui.composer.ThreadPreviewFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PreviewSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NestedScrollView contentScrollView;
    public final NestedScrollView rootScrollView;
    public final ThreadPreviewFragment fragment;

    public PreviewSheetLayoutListener(NestedScrollView rootScrollView, NestedScrollView contentScrollView, ThreadPreviewFragment previewFragment) {
        this.rootScrollView = rootScrollView;
        this.contentScrollView = contentScrollView;
        this.fragment = previewFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before any other work, so later layout passes, including ones caused by the
        // expansion below, do not run this again.
        this.rootScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.contentScrollView.getHeight() < this.fragment.getNavigator().getSession().getWebView().getHeight()) {
            Dialog dialog = this.fragment.getDialog();
            BottomSheetDialog sheetDialog;
            // A dialog of any other type, or no dialog, skips expansion, but the scroll below
            // still runs.
            if (dialog instanceof BottomSheetDialog) {
                sheetDialog = (BottomSheetDialog) dialog;
            } else {
                sheetDialog = null;
            }

            if (sheetDialog != null) {
                BottomSheetBehavior<FrameLayout> behavior = sheetDialog.getBehavior();
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }

        this.contentScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
