/*
 * One coroutine body class that runs one of several short actions, chosen by kind, against a
 * captured target object. invoke is the entry point. It calls create to make a fresh instance with
 * the same kind and target and the given completion, then runs invokeSuspend with Unit.
 * invokeSuspend casts target to the type for its kind and performs the action. Kinds 5, 6 and 10
 * are handed to BackgroundTaskLibraryCases in create, invoke and invokeSuspend alike.
 */
package unnamed;

import com.evberio.shared.library.logging.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evberio.bc4.app.main.MainApplication;
import com.evberio.shared.library.origin.base.BaseActivity;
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.Glide;
import kotlin.io.FilesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import androidx.room.util.DBUtil;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which captured action this coroutine body runs.
    public final byte kind;
    /**
     * Captured object the action works on. Its type depends on kind, and a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public BackgroundTask(byte kind, Continuation completion, Object target) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not stored; only kind and target carry over to the new instance.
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
            case 7:
                return new BackgroundTask((byte) 7, completion, (UpdateCounter) target);
            case 8:
                return new BackgroundTask((byte) 8, completion, (MainApplication) target);
            case 9:
                return new BackgroundTask((byte) 9, completion, (ApiService) target);
            case 11:
                return new BackgroundTask((byte) 11, completion, (LogRecorder) target);
            case 12:
                return new BackgroundTask((byte) 12, completion, (SettingsFragment) target);
            case 13:
                return new BackgroundTask((byte) 13, completion, (AppCacheManager) target);
            // Kinds 5, 6 and 10 are library code and run in BackgroundTaskLibraryCases.
            case 5: case 6: case 10:
                return new BackgroundTaskLibraryCases(kind, getCompletion(), target).create(value, completion);
            // Any kind not listed above builds a kind-14 instance with target cast to Context, and
            // invokeSuspend sends that to its default Toast branch.
            default:
                return new BackgroundTask((byte) 14, completion, (Context) target);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                // Each case casts value to the type its kind expects before passing it to create;
                // a wrong type fails here even though create does not keep it.
                return ((BackgroundTask) create((AgendaWidgetState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((StageSetting) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTask) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTask) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: case 6: case 10:
                return new BackgroundTaskLibraryCases(kind, getCompletion(), target).invoke(value, completion);
            default:
                return ((BackgroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            Object outcome = null;
            switch (kind) {
                case 0:
                    // throwOnFailure rethrows an exception carried in result, so a failed resume
                    // never runs the action.
                    ResultKt.throwOnFailure(result);
                    // Kind 0 does no work and hands back the captured state as the coroutine
                    // result.
                    return (AgendaWidgetState) this.target;
                case 1:
                    ResultKt.throwOnFailure(result);
                    ((BaseActivity) this.target).getNavigatorDelegate().resetNavigators();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(result);
                    ((DataRepository) this.target).refreshEvents.e(RefreshSignal.Reset);
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure(result);
                    ((PendingWork) this.target).run();
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    ((ProfileRepository) this.target).reloader.e();
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(result);
                    ((UpdateCounter) this.target).count.incrementAndGet();
                    return Unit.INSTANCE;
                case 8: {
                    ResultKt.throwOnFailure(result);
                    MainApplication application = (MainApplication) this.target;
                    int defaultFlag = MainApplication.DEFAULT_FLAG;
                    UploadFileManager uploadFileManager = (UploadFileManager) application.getUploadFileManager().getValue();
                    // 48 hours is 172,800,000 ms. With now at 200,000,000, the cutoff is
                    // 27,200,000, and only entries last modified before it are deleted.
                    long maxAge = DurationKt.toDuration(48, DurationUnit.HOURS);
                    long now = System.currentTimeMillis();
                    long maxAgeMillis = JavaCallBridgesKt.inWholeMilliseconds(maxAge);
                    try {
                        long cutoff = now - maxAgeMillis;
                        // listFiles returns null when the uploads directory is missing or
                        // unreadable, and the check below turns that into a no-op.
                        File[] files = HotwireFileProvider.Companion.directory(uploadFileManager.getApplication(), "uploads").listFiles();
                        if (files != null) {
                            int length = files.length;
                            for (int index = 0; index < length; index++) {
                                File file = files[index];
                                if (file.lastModified() < cutoff) {
                                    // deleteRecursively also removes directories together with
                                    // their contents; its boolean result is ignored.
                                    FilesKt.deleteRecursively(file);
                                }
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        LogLevel2 level = LogLevel2.E;
                        LogCategory category = LogCategory.Default;
                        ErrorInfo info = LogTagUtils.errorInfo("Failed to prune stale uploads", e);
                        String message = info.getMessage();
                        Throwable throwable = info.getThrowable();
                        LogHolder.logger.log(level, "uploads", category, message, throwable);
                    }
                    return Unit.INSTANCE;
                }
                case 9:
                    ResultKt.throwOnFailure(result);
                    ((ApiService) this.target).reloader.e();
                    return Unit.INSTANCE;
                case 11: {
                    ResultKt.throwOnFailure(result);
                    String timestamp = Instant.now().atZone(ZoneId.of("UTC")).format(LogExportFormat.TIMESTAMP);
                    // Colons in the formatted UTC time become dashes so the file name contains
                    // none; a part such as 12:30:05 becomes 12-30-05.
                    String safeTimestamp = timestamp.replace(":", "-");
                    LogRecorder provider = (LogRecorder) this.target;
                    String fileName = "log_android_" + provider.appInfo.name + "_" + safeTimestamp + ".txt";
                    Context context = provider.context;
                    File exportDir = new File(context.getCacheDir(), "log_export");
                    // mkdirs creates the export directory under the cache dir if it is absent. Its
                    // result is ignored, so a failure only surfaces when FileOutputStream cannot
                    // open the file.
                    exportDir.mkdirs();
                    File logFile = new File(exportDir, fileName);
                    Charset charset = Charsets.UTF_8;
                    // Output is UTF-8, written through a Sentry-instrumented file stream and
                    // buffered in 8192-character chunks.
                    OutputStreamWriter streamWriter = new OutputStreamWriter(SentryFileOutputStream.Factory.create(new FileOutputStream(logFile),
                            logFile), charset);
                    BufferedWriter writer = new BufferedWriter(streamWriter, 8192);
                    try {
                        DelayedTaskRunner dao = provider.dao;
                        // Rows are read with a blocking Room call on the DAO's database, then
                        // mapped lazily by LambdaDispatcher4 25 into one string per line.
                        Sequence lines = SequencesKt.map(CollectionsKt.asSequence((List) DBUtil.performBlocking(dao.getDatabase(), true, false, new LambdaDispatcher2(dao, (byte) 29))),
                                new LambdaDispatcher4((byte) 25));
                        Iterator iterator = lines.iterator();
                        while (iterator.hasNext()) {
                            writer.write((String) iterator.next());
                            writer.newLine();
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(writer, e);
                        }
                    }
                    // Closing flushes the buffer, so the file is complete before it is shared.
                    writer.close();
                    // The authority is the package name plus
                    // ".shared.library.logging.fileProvider". getUriForFile throws
                    // IllegalArgumentException when no provider with that authority covers the
                    // file.
                    Uri logUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".shared.library.logging.fileProvider", logFile);
                    Intent intent = new Intent();
                    // The file is offered through a send chooser as plain text, with its content
                    // URI in the stream extra.
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", logUri);
                    intent.setType("text/plain");
                    intent.setFlags(1);
                    Intent chooser = Intent.createChooser(intent, context.getString(R.string.log_export_chooser_title));
                    // The flag is ORed into the chooser's existing flags rather than replacing
                    // them.
                    chooser.setFlags(chooser.getFlags() | 0x10000000);
                    context.startActivity(chooser);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    // Every view in settingsGroupLayout is removed before onBeforeViewCreated runs
                    // on the same fragment.
                    fragment.getBinding().settingsGroupLayout.removeAllViews();
                    fragment.onBeforeViewCreated();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    // glideCache is resolved through getValue. Glide requires clearDiskCache to
                    // run off the main thread.
                    Glide glide = (Glide) ((AppCacheManager) this.target).glideCache.getValue();
                    glide.clearDiskCache();
                    return Unit.INSTANCE;
                }
                case 5: case 6: case 10:
                    // Runs the result through a new BackgroundTaskLibraryCases built from this
                    // instance's completion and target.
                    return new BackgroundTaskLibraryCases(kind, getCompletion(), this.target).invokeSuspend(result);
                default:
                    ResultKt.throwOnFailure(result);
                    // Fallback branch: shows a "Failed to save file" toast, using the target as
                    // Context.
                    Toast.makeText((Context) this.target, "Failed to save file", 0).show();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves through rethrow, so checked exceptions pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type only lets callers write "throw rethrow(...)"; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
