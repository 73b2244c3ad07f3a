/*
 * Forwards a dialog button click, with the JsResult stored at construction, to one of three static
 * handlers on HotwireWebChromeClient picked by the kind byte.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import dev.hotwire.core.turbo.webview.HotwireWebChromeClient;

/**
 * Library cases of JsDialogClickListener, kept out of the build: Hotwire's own web chrome client
 * (0 to 2) builds its own dialog listeners.
 */
final class JsDialogClickListenerLibraryCases implements DialogInterface.OnClickListener {
    public final byte kind;
    public final JsResult result;

    JsDialogClickListenerLibraryCases(JsResult jsResult, byte b) {
        this.kind = b;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.kind;
        JsResult jsResult = this.result;
        // Only kinds 0, 1 and 2 reach a handler; any other kind matches no case, so the click does
        // nothing.
        switch (b) {
            case 0:
                // The dialog and clicked button index are passed through unchanged.
                HotwireWebChromeClient.a(jsResult, dialogInterface, i);
                return;
            case 1:
                HotwireWebChromeClient.b(jsResult, dialogInterface, i);
                return;
            case 2:
                HotwireWebChromeClient.c(jsResult, dialogInterface, i);
                return;
        }
    }
}
