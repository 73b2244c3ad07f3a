/*
 * Answers WebView JavaScript alert, confirm and prompt calls with AlertDialogs built on the held
 * activity, and hands file-chooser requests to a separate picker activity. Each dialog handler
 * first checks whether the activity is finishing and, if so, cancels the pending result instead of
 * showing any UI. Every handler returns true, telling WebView the app owns the reply, so each path
 * must end by confirming or cancelling the result. File choosing parks the WebView callback in a
 * shared map under a random id, and that id travels to the picker as an intent extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.melvinia.beacon.internal.presentation.filepicker.BeaconFilePickerActivity;

import java.util.UUID;

public final class DialogWebChromeClient extends WebChromeClient {
    public final FragmentActivity activity;

    public DialogWebChromeClient(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks every console message as handled, so WebView does not pass it on to
        // its default logging.
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        Activity activity = this.activity;
        // No dialog is built for a finishing activity; cancelling lets the page's blocked alert
        // call return at once.
        if (activity.isFinishing()) {
            if (jsResult != null) {
                jsResult.cancel();
            }
            return true;
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        // Dismissal by back press or outside tap cancels the result, so the script is not left
        // waiting.
        alertBuilder.setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, (byte) 3)).setOnCancelListener(dialog -> { if (jsResult != null) jsResult.cancel(); }).create().show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        Activity activity = this.activity;
        if (activity.isFinishing()) {
            if (jsResult != null) {
                jsResult.cancel();
            }
            return true;
        }
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        // Dismissing without pressing a button cancels the result, which the page sees as a false
        // confirm.
        alertBuilder.setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, (byte) 4)).setNegativeButton(android.R.string.cancel, new JsDialogClickListener(jsResult, (byte) 5)).setOnCancelListener(dialog -> { if (jsResult != null) jsResult.cancel(); }).create().show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        Activity activity = this.activity;
        if (activity.isFinishing()) {
            if (jsPromptResult != null) {
                jsPromptResult.cancel();
            }
            return true;
        }
        // The field starts with the page's default text and is handed to the OK listener together
        // with the prompt result.
        TextView editText = new EditText(activity);
        editText.setText(defaultValue);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        alertBuilder.setView(editText).setPositiveButton(android.R.string.ok, new DialogClickListener(jsPromptResult, editText, (byte) 3)).setNegativeButton(android.R.string.cancel, (dialog, which) -> { if (jsPromptResult != null) jsPromptResult.cancel(); }).setOnCancelListener(dialog -> { if (jsPromptResult != null) jsPromptResult.cancel(); }).create().show();
        return true;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        // Throws NullPointerException right away if WebView passes no callback.
        valueCallback.getClass();
        boolean allowMultiple = true;
        // Multiple selection is allowed only when params exist and the mode is 1, WebView's
        // open-multiple mode; null params fall back to single selection.
        if (fileChooserParams == null || fileChooserParams.getMode() != 1) {
            allowMultiple = false;
        }
        Context context = this.activity;
        context.getClass();
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        // The callback waits in the shared map under this id so the picker's result can be matched
        // back to it; because true is returned, WebView expects that callback to be invoked later.
        FilePickerResults.callbacks.put(uuid, valueCallback);
        Intent intent = new Intent(context, BeaconFilePickerActivity.class);
        intent.putExtra("com.melvinia.beacon.ui_EXTRA_REQUEST_ID", uuid);
        intent.putExtra("com.melvinia.beacon.ui_EXTRA_ALLOW_MULTIPLE", allowMultiple);
        context.startActivity(intent);
        return true;
    }
}
