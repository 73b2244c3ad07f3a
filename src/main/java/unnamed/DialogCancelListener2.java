package unnamed;

import android.content.DialogInterface;

/**
 * The cancel buttons of the settings dialogs (kind 1: log export, 2: log out); each one only
 * closes its dialog.
 */
public final class DialogCancelListener2 implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogCancelListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
