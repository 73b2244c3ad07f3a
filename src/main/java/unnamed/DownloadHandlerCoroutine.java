/*
 * Runs a coroutine body whose work depends on kind. Kind 0 reacts to a path-configuration load
 * state: it checks the app's update status and shows an update or WebView dialog. Every other kind
 * shows a toast for a finished download and offers a chooser to open the file. invoke calls
 * create, which builds a fresh instance carrying the same captured slots, then runs invokeSuspend
 * once with Unit as a successful result. invokeSuspend never suspends, and it returns Unit unless
 * it throws. Once the checker's dialogShown flag is set here, later kind 0 runs do nothing.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.evberio.shared.library.origin.R;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dev.hotwire.core.turbo.config.PathConfigurationLoadState;
import dev.hotwire.core.turbo.webview.WebViewInfo;

import java.io.File;
import java.util.HashMap;

import androidx.core.text.HtmlCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * One suspend lambda for three jobs, chosen by kind: 0 shows update prompts, 1 launches two
 * collectors (a library case, in DownloadHandlerCoroutineLibraryCases under src/pending), and any
 * other value opens a downloaded file. payload, uri, mimeType and context hold
 * different types per kind. Each branch's casts must match the constructor and create path used
 * for that kind.
 */
public final class DownloadHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * For kind 0 this is the AppUpdateChecker; for other kinds it is the downloaded file's name,
     * which the toast shows.
     */
    public final Object payload;
    /**
     * For kind 0 this is a Function0 that runs only when the app is up to date; for other kinds it
     * is the MIME type string set on the view intent.
     */
    public final Object mimeType;
    /**
     * For kind 0 this is the BaseActivity that hosts the dialogs; for other kinds it is the Uri of
     * the downloaded file.
     */
    public final Object uri;
    /**
     * Selects the branch. create only tells 0 apart from the rest, so any nonzero kind is rebuilt
     * with kind 2.
     */
    public final byte kind;

    /**
     * General constructor: the caller must put values in the slots that kind expects. context
     * stays null here, and for kind 0 create fills it afterwards.
     */
    public DownloadHandlerCoroutine(Object payload, Object uri, Object mimeType, Continuation $completion, byte kind) {
        // Arity 2 matches the two-argument invoke, which takes the emitted value and a
        // continuation.
        super(2, $completion);
        this.kind = kind;
        this.payload = payload;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    /**
     * Constructor for opening a download; it always sets kind 2, which sends invokeSuspend to the
     * default branch.
     */
    public DownloadHandlerCoroutine(Context context, String fileName, Uri uri, String mimeType, Continuation $completion) {
        super(2, $completion);
        this.kind = (byte) 2;
        this.context = context;
        this.payload = fileName;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) uri;
                AppUpdateChecker checker = (AppUpdateChecker) payload;
                PathConfigurationLoadState state = (PathConfigurationLoadState) context;
                // Rethrows if the result this body is resumed with is a failure, before any UI
                // work starts.
                ResultKt.throwOnFailure(result);
                // Acts only when the configuration has loaded and this checker has not shown a
                // dialog yet; any other state simply returns Unit.
                if (state instanceof PathConfigurationLoadState.Loaded && !checker.dialogShown) {
                    UpdateStatus status = checker.checkUpdateStatus();
                    // An UpdateStatus value with no case here reaches default, which throws
                    // NoWhenBranchMatchedException.
                    switch (status) {
                        case AndroidVersionUnsupported: {
                            // The flag is set before the dialog is built, so later emissions skip
                            // the whole check.
                            checker.dialogShown = true;
                            HashMap values = AppUpdateChecker.getPathSettings();
                            Object value = values.get("minimum_os_description");
                            String message;
                            // Uses the built-in text when the path settings lack the key or the
                            // value's toString gives null.
                            if (value == null || (message = value.toString()) == null) {
                                message = "Your Android version is no longer supported, please update your device or use the web app instead.";
                            }
                            String title = activity.getString(R.string.system_update_dialog_android_unsupported_title);
                            String button = activity.getString(R.string.button_close);
                            // The last argument is true here and for a plain update, and false
                            // only for the critical update.
                            AppUpdateChecker.showUpdateDialog(activity, title, message, button, new CommonAction((byte) 23), true);
                            break;
                        }
                        case CriticalUpdateAvailable: {
                            checker.dialogShown = true;
                            HashMap values = AppUpdateChecker.getPathSettings();
                            Object value = values.get("app_latest_critical_version_description");
                            String message;
                            if (value == null || (message = value.toString()) == null) {
                                message = "An important app update is available. Please update to continue using the app.";
                            }
                            String title = activity.getString(R.string.system_update_dialog_title);
                            String button = activity.getString(R.string.system_update_dialog_button);
                            // The critical update pairs ActivityFinishAction variant 0 with false
                            // as the last argument.
                            AppUpdateChecker.showUpdateDialog(activity, title, message, button, new ActivityFinishAction(checker, activity, (byte) 0), false);
                            break;
                        }
                        case WebViewOutdated: {
                            // The flag is set even when the check below skips the dialog, so an
                            // unknown WebView type or version also stops later prompts.
                            checker.dialogShown = true;
                            WebViewInfo info = checker.webViewInfo;
                            // Only prompt when the installed WebView and its version are known
                            if (info.getWebViewType() != WebViewInfo.WebViewType.UNKNOWN
                                    && info.getMajorVersion() != null) {
                                LayoutInflater inflater = LayoutInflater.from(activity);
                                BcPaddingDialogDescriptionBinding binding = BcPaddingDialogDescriptionBinding.inflate(inflater);
                                String title = activity.getString(R.string.system_update_dialog_title);
                                // Chooses the Chrome or the system WebView description and formats
                                // it with the major version and the fixed value 120.
                                String message = activity.getString(info.getWebViewType()
                                        == WebViewInfo.WebViewType.CHROME
                                        ? R.string.error_chrome_webview_description
                                        : R.string.error_system_webview_description, info.getMajorVersion(),
                                        Integer.valueOf(120));
                                binding.dialogTitle.setText(title);
                                // The resource string is parsed as HTML in legacy mode, so markup
                                // in it shows as formatting.
                                binding.dialogDescription.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                                builder.setView(binding.root);
                                builder.setPositiveButton(R.string.system_update_dialog_button,
                                        new DialogClickListener(activity, checker, (byte) 1));
                                builder.create().show();
                            }
                            break;
                        }
                        case UpdateAvailable: {
                            checker.dialogShown = true;
                            AppPreferences preferences = checker.preferences;
                            // checker.startTime is stored through the third delegated property,
                            // lastAppUpdatePromptStore, before the dialog shows.
                            long versionCode = checker.startTime;
                            preferences.lastAppUpdatePromptStore.setValue(preferences, AppPreferences.$$delegatedProperties[2], versionCode);
                            HashMap values = AppUpdateChecker.getPathSettings();
                            Object value = values.get("app_latest_version_description");
                            String message;
                            if (value == null || (message = value.toString()) == null) {
                                message = "An app update is available.";
                            }
                            String title = activity.getString(R.string.system_update_dialog_title);
                            String button = activity.getString(R.string.system_update_dialog_button);
                            AppUpdateChecker.showUpdateDialog(activity, title, message, button, new ActivityFinishAction(checker, activity, (byte) 1), true);
                            break;
                        }
                        case UpToDate: {
                            ((Function0) mimeType).invoke();
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles every nonzero kind, using the Context, file name, Uri and MIME type from the
            // download constructor.
            default: {
                ResultKt.throwOnFailure(result);
                // The toast shows even if opening the file fails below.
                Toast.makeText((Context) context, (String) payload + " downloaded to Downloads", Toast.LENGTH_LONG).show();
                Context ctx = (Context) context;
                Uri fileUri = (Uri) uri;
                String type = (String) mimeType;
                // The labelled block lets a Uri with no path leave early; in that case the toast
                // has shown but nothing opens.
                open: {
                    try {
                        int sdk = Build.VERSION.SDK_INT;
                        Uri shareUri;
                        // Content URIs are shared directly, file paths go through the file provider
                        if (sdk >= 29 && java.util.Objects.equals(fileUri.getScheme(), "content")) {
                            shareUri = fileUri;
                        } else {
                            String path = fileUri.getPath();
                            if (path == null) {
                                break open;
                            }
                            File file = new File(path);
                            // The authority is the package name plus a fixed suffix, so it must
                            // match a FileProvider declared for this package.
                            shareUri = FileProvider.getUriForFile(ctx,
                                    ctx.getPackageName() + ".hs.beacon.attachmentsProvider", file);
                        }
                        String name;
                        // On API 29 and above, a content Uri is queried for its DISPLAY_NAME.
                        // Otherwise, or when the query gives nothing, the last path segment is
                        // used, and then "file". For example, a content Uri ending in /42 with no
                        // display name becomes "42".
                        if (sdk >= 29 && java.util.Objects.equals(fileUri.getScheme(), "content")) {
                            ContentResolver contentResolver = ctx.getContentResolver();
                            name = null;
                            // try-with-resources closes the cursor even if reading the name
                            // throws.
                            try (android.database.Cursor cursor = contentResolver.query(fileUri, new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                                if (cursor != null && cursor.moveToFirst()) {
                                    name = cursor.getString(0);
                                }
                            }
                            if (name == null) {
                                name = fileUri.getLastPathSegment();
                                if (name == null) {
                                    name = "file";
                                }
                            }
                        } else {
                            name = fileUri.getLastPathSegment();
                            if (name == null) {
                                name = "file";
                            }
                        }
                        if (BeaconCoordinator.instance.areLogsEnabled()) {
                            Timber.tag("DownloadHandler").d("Attempting to open file: " + name + ", MIME type: " + type);
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(shareUri, type);
                        // The receiving app may read the shared URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser title is the name with "Open " in front, such as "Open
                        // report.pdf".
                        Intent chooser = Intent.createChooser(intent, "Open ".concat(name));
                        // FLAG_ACTIVITY_NEW_TASK is needed when ctx is not an Activity.
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(chooser);
                        if (BeaconCoordinator.instance.areLogsEnabled()) {
                            Timber.tag("DownloadHandler").d("File chooser displayed successfully");
                        }
                    } catch (ActivityNotFoundException e) {
                        String message = "No app found to open this file type: ".concat(type);
                        boolean enabled = false;
                        // Reading the log setting is wrapped in its own try, so a failure there
                        // cannot escape the handler.
                        try {
                            enabled = BeaconCoordinator.instance.areLogsEnabled();
                        } catch (Exception ignored) {
                        }
                        if (enabled) {
                            Timber.tag("DownloadHandler").w(message);
                        }
                    } catch (Exception e) {
                        boolean enabled = false;
                        try {
                            enabled = BeaconCoordinator.instance.areLogsEnabled();
                        } catch (Exception ignored) {
                        }
                        if (enabled) {
                            Timber.tag("DownloadHandler").e(e, "Failed to open file");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Makes the instance that actually runs. For kind 0 the emitted value becomes context; other
     * kinds ignore value and reuse the captured Context.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: {
                DownloadHandlerCoroutine downloadHandlerCoroutine = new DownloadHandlerCoroutine((AppUpdateChecker) payload, (BaseActivity) uri, (Function0) mimeType, completion, (byte) 0);
                downloadHandlerCoroutine.context = value;
                return downloadHandlerCoroutine;
            }
            default: {
                return new DownloadHandlerCoroutine((Context) context, (String) payload, (Uri) uri, (String) mimeType, completion);
            }
        }
    }

    /**
     * The casts check the argument type for each kind before create and a single invokeSuspend
     * with Unit.
     */
    @Override
    public final Object invoke(Object v, Object v1) {
        switch (kind) {
            case 0: {
                return ((DownloadHandlerCoroutine) create((PathConfigurationLoadState) v, (Continuation) v1)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((DownloadHandlerCoroutine) create((CoroutineScope) v, (Continuation) v1)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Not final because create sets it after construction. For kind 0 it holds the latest load
     * state; for other kinds it holds the Context used for the toast and the intent.
     */
    public Object context;
}
