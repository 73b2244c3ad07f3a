package unnamed;

import com.evberio.shared.library.logging.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evberio.bc4.app.main.MainApplication;
import com.evberio.bc4.library.hotwire.ui.BaseActivity;
import com.evberio.shared.library.origin.feature.settings.SettingsFragment;

import dev.hotwire.core.files.util.HotwireFileProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * One coroutine body class that serves several unrelated actions. The kind byte picks the action
 * and target holds the object that action works on.
 */
public final class BackgroundTask extends q09 implements om3 {
    // Selects which captured action this coroutine body runs.
    public final byte kind;
    public final Object target;

    public BackgroundTask(byte kind, yt1 completion, Object target) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each new instance keeps this instance's kind and target together. Any kind above 13 falls to
     * the Context branch and becomes kind 14.
     */
    @Override
    public final yt1 create(Object value, yt1 completion) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new BackgroundTask((byte) 0, completion, (AgendaWidgetState) target);
            case 1:
                return new BackgroundTask((byte) 1, completion, (BaseActivity) target);
            case 2:
                return new BackgroundTask((byte) 2, completion, (DataRepository) target);
            case 3:
                return new BackgroundTask((byte) 3, completion, (PendingWork) target);
            case 4:
                return new BackgroundTask((byte) 4, completion, (ProfileRepository) target);
            case 5:
                return new BackgroundTask((byte) 5, completion, (ll2) target);
            case 6:
                return new BackgroundTask((byte) 6, completion, (CursorSetter) target);
            case 7:
                return new BackgroundTask((byte) 7, completion, (UpdateCounter) target);
            case 8:
                return new BackgroundTask((byte) 8, completion, (MainApplication) target);
            case 9:
                return new BackgroundTask((byte) 9, completion, (ApiService) target);
            case 10:
                return new BackgroundTask((byte) 10, completion, (TextClassificationHelper) target);
            case 11:
                return new BackgroundTask((byte) 11, completion, (Provider2) target);
            case 12:
                return new BackgroundTask((byte) 12, completion, (SettingsFragment) target);
            case 13:
                return new BackgroundTask((byte) 13, completion, (AppCacheManager) target);
            default:
                return new BackgroundTask((byte) 14, completion, (Context) target);
        }
    }

    /**
     * Each call builds a fresh instance and runs it once with Unit. The value argument is cast to
     * the kind's parameter type, but create never reads it.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                return ((BackgroundTask) create((AgendaWidgetState) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((StageSetting) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create(value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTask) create((Unit) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTask) create((SuspendAction3) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTask) create((Unit) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTask) create((ew1) value, (yt1) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * No branch suspends, so every call runs its action to the end. Any throwable, checked or not,
     * leaves through rethrow without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            Object outcome = null;
            switch (kind) {
                case 0:
                    x57.v(result);
                    return (AgendaWidgetState) this.target;
                case 1:
                    x57.v(result);
                    ((BaseActivity) this.target).getNavigationDelegate().resetNavigators();
                    return Unit.INSTANCE;
                case 2:
                    x57.v(result);
                    ((DataRepository) this.target).refreshEvents.e(RefreshSignal.Reset);
                    return Unit.INSTANCE;
                case 3:
                    x57.v(result);
                    ((PendingWork) this.target).run();
                    return Unit.INSTANCE;
                case 4:
                    x57.v(result);
                    ((ProfileRepository) this.target).reloader.e();
                    return Unit.INSTANCE;
                case 5: {
                    x57.v(result);
                    ll2 cache = (ll2) this.target;
                    // Holding the cache's monitor keeps the y, D and p checks consistent with the
                    // writes to E, G and r below.
                    synchronized (cache) {
                        if (!cache.y || cache.D) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // The callee declares no IOException; this lets the catch compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.Q();
                        } catch (IOException e) {
                            // A failure in Q is recorded in E instead of being thrown, so the X
                            // step below still runs.
                            cache.E = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // X runs only once p has reached 2000.
                            if (cache.p >= 2000) {
                                cache.X();
                            }
                        } catch (IOException e) {
                            // After a failure in X, G is set and r is replaced with a writer built
                            // over a new cj0.
                            cache.G = true;
                            cj0 blackhole = new cj0();
                            cache.r = new bi7(blackhole);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    x57.v(result);
                    ((CursorState) (CursorSetter) this.target).setCursor(0);
                    return Unit.INSTANCE;
                case 7:
                    x57.v(result);
                    ((UpdateCounter) this.target).count.incrementAndGet();
                    return Unit.INSTANCE;
                case 8: {
                    x57.v(result);
                    MainApplication application = (MainApplication) this.target;
                    int defaultFlag = MainApplication.DEFAULT_FLAG;
                    UploadFileManager uploadFileManager = (UploadFileManager) application.networkModule.getValue();
                    g12 durationCompanion = xt2.c;
                    // Upload files last modified more than 48 hours ago are deleted. For example,
                    // with now at 200,000,000 ms and a 172,800,000 ms limit, the cutoff is
                    // 27,200,000 ms.
                    long maxAge = my2.W(48, cu2.HOURS);
                    long now = System.currentTimeMillis();
                    long maxAgeMillis = xt2.e(maxAge);
                    try {
                        long cutoff = now - maxAgeMillis;
                        File[] files = HotwireFileProvider.Companion.directory(uploadFileManager.application, "uploads").listFiles();
                        // listFiles returns null if the directory is missing or cannot be read,
                        // and then nothing is deleted.
                        if (files != null) {
                            int length = files.length;
                            for (int index = 0; index < length; index++) {
                                File file = files[index];
                                if (file.lastModified() < cutoff) {
                                    s83.Z0(file);
                                }
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        LogLevel2 level = LogLevel2.E;
                        LogCategory category = LogCategory.Default;
                        ErrorInfo info = LogTagUtils.describe("Failed to prune stale uploads", e);
                        String message = info.message;
                        Throwable throwable = info.throwable;
                        LogHolder.instance.log(level, "uploads", category, message, throwable);
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    x57.v(result);
                    ((ApiService) this.target).reloader.e();
                    return Unit.INSTANCE;
                case 10: {
                    x57.v(result);
                    TextClassificationHelper helper = (TextClassificationHelper) this.target;
                    Context context = helper.context;
                    TextKind textKind = helper.preferences;
                    TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                    String widgetType;
                    // Only EditableText and StaticText map to a widget type. Any other value
                    // throws.
                    switch (textKind) {
                        case EditableText:
                            widgetType = "edittext";
                            break;
                        case StaticText:
                            widgetType = "textview";
                            break;
                        default:
                            ThrowHelper.throwUnsupported();
                            return outcome;
                    }
                    TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                            widgetType).build());
                    outcome = classifier;
                    // The session is stored on the helper and also returned as the result.
                    helper.classifier = classifier;
                    return outcome;
                }
                case 11: {
                    x57.v(result);
                    String timestamp = Instant.now().atZone(ZoneId.of("UTC")).format(LogExportFormat.TIMESTAMP);
                    String safeTimestamp = ey8.H(timestamp, ":", "-");
                    Provider2 provider = (Provider2) this.target;
                    String fileName = TextConcat.concat("log_android_", provider.appInfo.name, "_", safeTimestamp, ".txt");
                    Context context = provider.context;
                    File exportDir = new File(context.getCacheDir(), "log_export");
                    // The mkdirs result is ignored because an existing directory is fine here.
                    exportDir.mkdirs();
                    File logFile = new File(exportDir, fileName);
                    Charset charset = f81.a;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(io.sentry.config.a.h(new FileOutputStream(logFile),
                            logFile), charset);
                    BufferedWriter writer = new BufferedWriter(streamWriter, 8192);
                    try {
                        LogEntryDao dao = provider.dao;
                        im9 lines = wa8.Z(yf1.asSequence((List) ks3.C(dao.database, true, false, new LambdaDispatcher2(dao, (byte) 29))),
                                new LambdaDispatcher4((byte) 25));
                        Iterator iterator = lines.a.iterator();
                        while (iterator.hasNext()) {
                            writer.write((String) lines.b.invoke(iterator.next()));
                            writer.newLine();
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            i68.v(writer, e);
                        }
                    }
                    // The writer must be closed, which flushes it, before the file is shared, or
                    // the receiving app could read a truncated log.
                    writer.close();
                    // The authority must match a FileProvider declared for this package.
                    // FileProvider also requires the file to lie under one of its configured
                    // paths, or this call throws.
                    Uri logUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".shared.library.logging.fileProvider", logFile);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", logUri);
                    intent.setType("text/plain");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                    // content URI.
                    intent.setFlags(1);
                    Intent chooser = Intent.createChooser(intent, context.getString(R.string.log_export_chooser_title));
                    // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which is required when context is not
                    // an Activity.
                    chooser.setFlags(chooser.getFlags() | 0x10000000);
                    context.startActivity(chooser);
                    return Unit.INSTANCE;
                }
                case 12: {
                    x57.v(result);
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    lr4[] properties = SettingsFragment.bindingProperties;
                    // Existing views are removed before onBeforeViewCreated runs again, so the
                    // settings content is not added twice.
                    fragment.getBinding().container.removeAllViews();
                    fragment.onBeforeViewCreated();
                    return Unit.INSTANCE;
                }
                case 13: {
                    x57.v(result);
                    com.bumptech.glide.a glide = (com.bumptech.glide.a) ((AppCacheManager) this.target).glideCache.getValue();
                    // The disk cache may only be cleared off the main thread. On the main thread
                    // this throws instead.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        glide.a.f.a().clear();
                        outcome = Unit.INSTANCE;
                    } else {
                        ThrowHelper.throwIllegalArgument("You must call this method on a background thread");
                    }
                    return outcome;
                }
                default:
                    x57.v(result);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) this.target, "Failed to save file", 0).show();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any throwable unchanged without declaring it. T is inferred as an unchecked type at
     * each call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
