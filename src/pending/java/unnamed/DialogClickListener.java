package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;
import android.widget.Toast;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import dev.hotwire.core.turbo.webview.WebViewInfo;
import dev.hotwire.core.turbo.webview.WebViewVersionCompatibility;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final byte type;
    public final Object first;
    public final Object second;

    /**
     * The arguments are (first, second, type). Each type needs specific runtime classes in first
     * and second, and a mismatch fails with ClassCastException only when the dialog is clicked.
     */
    public DialogClickListener(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) this.first, (TrackSelectionView) this.second, dialogInterface, i);
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.first;
                sfa updateInfo = (sfa) this.second;
                try {
                    // The intent uses the Play Store URI taken from updateInfo.a.
                    baseActivity.startActivity(new Intent("android.intent.action.VIEW", updateInfo.a.getPlayStoreWebViewAppUri()));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // If no activity can handle the VIEW intent, the user gets a long toast
                    // instead of an uncaught exception.
                    Toast.makeText(baseActivity, "Play Store app is not available", 1).show();
                    return;
                }
            case 2:
                WebViewVersionCompatibility.Companion.b((Activity) this.first, (WebViewInfo) this.second, dialogInterface, i);
                return;
            // Every type other than 0, 1 and 2 ends up here. A null prompt result does nothing;
            // otherwise second must be an EditText whose current text confirms the prompt.
            default:
                JsPromptResult jsPromptResult = (JsPromptResult) this.first;
                if (jsPromptResult != null) {
                    jsPromptResult.confirm(((EditText) this.second).getText().toString());
                    return;
                }
                return;
        }
    }
}
