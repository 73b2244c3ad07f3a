package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;
import android.widget.Toast;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final byte type;
    public final Object first;
    public final Object second;

    /**
     * The arguments are (first, second, type). Each type needs specific runtime classes in first
     * and second, and a mismatch fails with ClassCastException only when the dialog is clicked.
     */
    public DialogClickListener(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.first;
                AppUpdateChecker checker = (AppUpdateChecker) this.second;
                try {
                    // The intent uses the Play Store URI of the checker's WebView.
                    baseActivity.startActivity(new Intent("android.intent.action.VIEW", checker.webViewInfo.getPlayStoreWebViewAppUri()));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // If no activity can handle the VIEW intent, the user gets a long toast
                    // instead of an uncaught exception.
                    Toast.makeText(baseActivity, "Play Store app is not available", Toast.LENGTH_LONG).show();
                    return;
                }
            // Every type other than 1 ends up here (0 and 2 are library cases, see
            // DialogClickListenerLibraryCases). A null prompt result does nothing;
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
