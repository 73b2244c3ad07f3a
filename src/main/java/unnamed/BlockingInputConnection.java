/*
 * Wraps an InputConnection and forwards calls to the target, except that rich content commits are
 * refused and private commands are reported as handled without ever reaching the target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class BlockingInputConnection extends InputConnectionWrapper {

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    public BlockingInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

}
