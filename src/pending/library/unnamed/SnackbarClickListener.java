/*
 * Click listener for a Snackbar whose mode byte picks the action. Mode 0 passes the snackbar and
 * the clicked view to the static Snackbar.b, and any other mode dismisses the snackbar.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {
    public final byte mode;
    public final Snackbar snackbar;

    public SnackbarClickListener(Snackbar snackbar_, byte mode_) {
        mode = mode_;
        snackbar = snackbar_;
    }

    @Override
    public final void onClick(final View view) {
        byte mode_ = mode;
        Snackbar snackbar_ = snackbar;
        switch (mode_) {
            case 0: {
                Snackbar.b(snackbar_, view);
                return;
            }
            default: {
                snackbar_.dismiss();
            }
        }
    }
}
