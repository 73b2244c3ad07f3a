/*
 * Runs one of several coroutine bodies, chosen by a byte kind, over a single captured target.
 * invoke calls create to build a fresh BackgroundTask with the same kind and the target cast to
 * the type that kind expects, then runs that task's invokeSuspend with Unit; the incoming value is
 * only cast and is never stored. invokeSuspend on this object handles three kinds itself: 5 does
 * locked upkeep on an ll2, 6 resets a cursor to 0, and 10 opens a text-classification session.
 * Every other kind returns null, and any Throwable leaving it is rethrown unchanged through
 * rethrow.
 */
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
 * Library cases of BackgroundTask, kept out of the build: OkHttp's DiskLruCache cleanup task, a
 * Compose text cursor reset and the Compose text-classification session factory. The app never
 * builds BackgroundTask with these kinds.
 */
public final class BackgroundTaskLibraryCases extends q09 implements om3 {
    // Selects which captured action this coroutine body runs.
    public final byte kind;
    /**
     * The object the selected body acts on. Its runtime type must match what kind expects, such as
     * ll2 for 5 or TextClassificationHelper for 10, or the casts in create and invokeSuspend throw
     * ClassCastException.
     */
    public final Object target;

    /**
     * Both fields are final, so every task created from this instance reuses the same kind and
     * target.
     */
    public BackgroundTaskLibraryCases(byte kind, yt1 completion, Object target) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * value is ignored: the new BackgroundTask gets only kind, completion and target, with target
     * cast per kind. Any kind of 14 or more, and any negative byte, lands in default and needs a
     * Context target.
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
     * Each call builds a new task through create and runs it at once with Unit as its result, so
     * no state carries over between calls. The cast on value only checks its type, since create
     * drops it: kinds 6 and 12 expect Unit, 0 an AgendaWidgetState, 1 a StageSetting, 2 anything,
     * and the rest an ew1.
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

    @Override
    public final Object invokeSuspend(Object result) {
        // Wraps every branch so that any Throwable, checked or not, leaves through rethrow without
        // being wrapped.
        try {
            byte kind = this.kind;
            // Stays null for kinds that have no branch below, and for kind 10 if throwUnsupported
            // returns.
            Object outcome = null;
            switch (kind) {
                // Kinds 5, 6 and 10 each pass the resumed result to x57.v before doing anything
                // else.
                case 5: {
                    x57.v(result);
                    ll2 cache = (ll2) this.target;
                    // Every read and write of the cache's fields below happens while holding the
                    // cache's own monitor, so code that synchronizes on the same object sees them
                    // as one step.
                    synchronized (cache) {
                        // The method leaves without touching the cache unless y is true and D is
                        // false.
                        if (!cache.y || cache.D) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // The callee declares no IOException; this lets the catch compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            // If Q fails, E is set but the method carries on, and the p check
                            // below still runs.
                            cache.Q();
                        } catch (IOException e) {
                            cache.E = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // X runs once p reaches 2000: p = 1999 skips it, while p = 2000 calls
                            // it.
                            if (cache.p >= 2000) {
                                cache.X();
                            }
                        } catch (IOException e) {
                            // If X fails, G is set and r is replaced with a new bi7 built around a
                            // fresh cj0.
                            cache.G = true;
                            cj0 blackhole = new cj0();
                            cache.r = new bi7(blackhole);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Sets the target's cursor to 0. The CursorSetter target must also be a
                // CursorState, or the cast throws.
                case 6:
                    x57.v(result);
                    ((CursorState) (CursorSetter) this.target).setCursor(0);
                    return Unit.INSTANCE;
                case 10: {
                    x57.v(result);
                    TextClassificationHelper helper = (TextClassificationHelper) this.target;
                    Context context = helper.context;
                    // Despite its name, preferences holds the TextKind that picks the widget type
                    // below.
                    TextKind textKind = helper.preferences;
                    TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                    String widgetType;
                    // EditableText maps to edittext and StaticText to textview; any other kind
                    // goes to throwUnsupported and returns no classifier.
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
                    // The session's context names this app's package and the widget type chosen
                    // above.
                    TextClassifier classifier = manager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                            widgetType).build());
                    outcome = classifier;
                    // The session is stored on the helper as well as returned, so later reads of
                    // helper.classifier see the same instance.
                    helper.classifier = classifier;
                    return outcome;
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased. The original Throwable, even a
     * checked exception, therefore propagates as it is without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
