/*
 * Adjusts a bottom-sheet dialog's window and sheet view each time the dialog is shown. It returns
 * early unless the fragment's dialog is a BottomSheetDialog containing the design_bottom_sheet
 * view. Otherwise it turns off the light status bar appearance, makes the sheet full height and
 * transparent, and then takes one of two paths chosen by fragment.isApi30OrLater(). On the older
 * path it pads the root view directly. On the newer path it disables gesture-inset handling in the
 * sheet behavior and hands inset placement to a BottomSheetInsetsHandler on the decor view.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import beacon.bottomsheet.BeaconBottomSheetFragment;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BeaconBottomSheetFragment fragment;

    public DialogShowListener(BeaconBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BeaconBottomSheetFragment fragment = this.fragment;
        Dialog fragmentDialog = fragment.getDialog();
        boolean isBottomSheet = fragmentDialog instanceof BottomSheetDialog;
        BottomSheetDialog bottomSheetDialog = null;
        if (isBottomSheet) {
            bottomSheetDialog = (BottomSheetDialog) fragmentDialog;
        }

        ViewGroup bottomSheet = null;
        if (bottomSheetDialog != null) {
            bottomSheet = (ViewGroup) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        }
        // Returns when the dialog is not a BottomSheetDialog or has no design_bottom_sheet view,
        // so the sheet and window are left untouched.
        if (bottomSheet == null) return;


        Dialog dialog = fragment.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                // Passing false asks for status bar content suited to a dark background behind it.
                insetsController.setAppearanceLightStatusBars(false);
            }
        }


        // Full-height sheet with a transparent background
        bottomSheet.getLayoutParams().height = -1;
        bottomSheet.setBackgroundColor(0);

        View rootView = fragment.getRootView();

        // Only the branch below handles insets; the other branch sizes the content by padding the
        // root view once, when the dialog is shown.
        if (!fragment.isApi30OrLater()) {
            if (rootView != null) {
                // A leftover vertical translation is cleared so the root view sits at its laid-out
                // position before the padding is applied.
                if (rootView.getTranslationY() != 0.0F) {
                    rootView.setTranslationY(0.0F);
                }

                // The root view's bottom padding is set to the fragment's top margin value, and
                // the container's bottom padding is cleared to zero.
                BeaconBottomSheetFragment.Companion.setBottomPadding(rootView, ((Number) fragment.getTopMargin().getValue()).intValue());
                fragment.setContainerBottomPadding(0);
            }

        } else {

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // With this set to true, the behavior does not add the system gesture inset at the
            // bottom to the sheet's peek height.
            behavior.setGestureInsetBottomIgnored(true);

            final ViewParent parent = bottomSheet.getParent();
            // The inset override below applies only when the sheet's direct parent is a
            // CoordinatorLayout; any other parent is left as it is.
            final CoordinatorLayout coordinatorLayout = parent instanceof CoordinatorLayout ? (CoordinatorLayout) parent : null;
            if (coordinatorLayout != null) {
                fragment.setCoordinatorView(coordinatorLayout);
                // The coordinator's own inset handling is replaced by one that passes the insets
                // on unchanged; BottomSheetInsetsHandler below places the sheet.
                ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, (v, insets) -> insets);
            }

            Dialog dialogForContainer = fragment.getDialog();
            View containerView = null;
            if (dialogForContainer != null) {
                Window windowFromDialog = dialogForContainer.getWindow();
                if (windowFromDialog != null) {
                    containerView = windowFromDialog.getDecorView();
                }
            }

            // The handler is installed only when both views exist. requestApplyInsets then
            // triggers a first dispatch, so the sheet is placed without waiting for the system to
            // send new insets.
            if (rootView != null && containerView != null) {
                fragment.setContainerView(containerView);
                BottomSheetInsetsHandler listener = new BottomSheetInsetsHandler(
                        fragment,
                        rootView,
                        bottomSheet,
                        behavior
                );
                ViewCompat.setOnApplyWindowInsetsListener(containerView, listener);
                containerView.requestApplyInsets();
            }

        }

    }
}
