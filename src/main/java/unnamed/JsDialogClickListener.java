package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;


public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, byte b) {
        this.kind = b;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.kind;
        JsResult jsResult = this.result;
        switch (b) {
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
