/*
 * Connects a dialog button click to a WebView JavaScript dialog result. The kind byte given at
 * construction decides whether the click confirms or cancels the pending JsResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;


public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final JsResult result;

    public JsDialogClickListener(JsResult result, byte kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult = this.result;
        // Kinds 3 and 4 confirm and every other kind cancels. A null result makes any click do
        // nothing.
        switch (this.kind) {
            case 3:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 4:
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            default:
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
        }
    }
}
