package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   /**
    * The DialogFragment instance to handle cancellation events.
    */
   public final DialogFragment fragment;

   /**
    * Constructs a new DialogCancelListener.
    *
    * @param fragment The DialogFragment to handle cancellation.
    */
   public DialogCancelListener(DialogFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Called when the dialog is canceled.
    * <p>
    * This method delegates the cancellation event to the associated DialogFragment.
    *
    * @param dialog The dialog that was canceled.
    */
   @Override
   public final void onCancel(DialogInterface dialog) {
      // Cancellation is forwarded only while the fragment still holds a dialog. The fragment's own
      // dialog is passed, and the dialog argument is ignored.
      if (this.fragment.mDialog != null) {
         DialogFragment dialogFragment = this.fragment;
         dialogFragment.onCancel(dialogFragment.mDialog);
      }
   }
}
