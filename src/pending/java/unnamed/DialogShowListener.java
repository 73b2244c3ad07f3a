package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.WeakHashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BeaconBottomSheetFragment fragment;

    public DialogShowListener(BeaconBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        List tempDelayValue = BeaconBottomSheetFragment.RETRY_DELAYS_MS;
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
        // Makes no changes when the dialog is not a BottomSheetDialog or has no
        // design_bottom_sheet view.
        if (bottomSheet == null) return;


        Dialog dialog = fragment.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                PaneHolder paneHolderLightStart = new PaneHolder(decorView);
                int sdkInt = Build.VERSION.SDK_INT;


                InsetsController insetsController;
                // The controller is chosen by API level: 35 and up, 30 to 34, and below 30.
                if (sdkInt >= 35) {
                    insetsController = new InsetsControllerApi35(window, paneHolderLightStart);
                } else if (sdkInt >= 30) {
                    insetsController = new InsetsControllerApi30(window, paneHolderLightStart);
                } else {
                    insetsController = new InsetsControllerBase(window, paneHolderLightStart);
                }

                insetsController.setLightStatusBars(false);
            }
        }


        // Full-height sheet with a transparent background
        bottomSheet.getLayoutParams().height = -1;
        // Color 0 is fully transparent ARGB.
        bottomSheet.setBackgroundColor(0);

        View rootView = fragment.rootView;

        // Below API 30 the padding is set once here. From API 30 it is set from inset callbacks
        // instead.
        if (!fragment.isApi30OrLater) {
            if (rootView != null) {
                // Clears any translation left from earlier, so the content sits at its laid-out
                // position.
                if (rootView.getTranslationY() != 0.0F) {
                    rootView.setTranslationY(0.0F);
                }

                // The value is read as a Number and applied as the root view's bottom padding.
                BeaconBottomSheetFragment.setBottomPadding(((Number) fragment.backPressController.getValue()).intValue(), rootView);
                fragment.setContainerBottomPadding(0);
            }

        } else {

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The behavior does not adjust for the gesture area. Bottom insets are left to
            // BottomSheetInsetsHandler.
            behavior.setGestureInsetBottomIgnored(true);

            final ViewParent parent = bottomSheet.getParent();
            // The first listener is installed only when the sheet's direct parent is a
            // CoordinatorLayout.
            final CoordinatorLayout coordinatorLayout = parent instanceof CoordinatorLayout ? (CoordinatorLayout) parent : null;
            if (coordinatorLayout != null) {
                fragment.coordinatorView = coordinatorLayout;
                vla insetsListener = new vla((byte) 12);
                WeakHashMap weakHashMap = ViewTagHolder.a;
                f8a.c(coordinatorLayout, insetsListener);
            }

            Dialog dialogForContainer = fragment.getDialog();
            View containerView = null;
            if (dialogForContainer != null) {
                Window windowFromDialog = dialogForContainer.getWindow();
                if (windowFromDialog != null) {
                    containerView = windowFromDialog.getDecorView();
                }
            }

            // The inset handler needs both the root view and the decor view. If either is null, no
            // listener is installed.
            if (rootView != null && containerView != null) {
                fragment.containerView = containerView;
                BottomSheetInsetsHandler listener = new BottomSheetInsetsHandler(
                        fragment,
                        rootView,
                        bottomSheet,
                        behavior
                );
                WeakHashMap weakHashMap = ViewTagHolder.a;
                f8a.c(containerView, listener);
                // Asks for a new inset dispatch so the listener runs now instead of waiting for
                // the next inset change.
                containerView.requestApplyInsets();
            }

        }

    }
}
