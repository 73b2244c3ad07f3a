/*
 * Runs one of many unrelated tasks from a single Runnable, selected by kind and working on two
 * untyped operands, receiver and argument. Values 0 to 19 each have their own branch, and any
 * other value runs the future-resumer branch. run casts both operands to the types its branch
 * expects, so a caller must pair each kind with matching operands or run throws
 * ClassCastException. Kind 18 hands off to cacheWorkSpec. Kind 6 replaces argument as it drains a
 * queue and may re-dispatch itself, and no other branch writes either operand.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;

import org.xmlpull.v1.XmlSerializer;

public final class MultiTaskRunnable implements Runnable {
    public final byte kind;
    /**
     * Not final because kind 6 stores each polled task here before running it.
     */
    public Object argument;
    public final Object receiver;

    /**
     * The parameter order is the reverse of the other two-object constructor: obj becomes argument
     * and event becomes receiver. flag is not stored.
     */
    public MultiTaskRunnable(Object obj, Object event, boolean flag, byte kind) {
        this.kind = kind;
        this.argument = obj;
        this.receiver = event;
    }

    /**
     * Stores receiver and argument in the order given.
     */
    public MultiTaskRunnable(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // The saver itself is not kept; only the bitmap and its target path are needed.
    public MultiTaskRunnable(ShortcutInfoCompatSaverImpl saver, Bitmap bitmap, String path) {
        // Kind 16 is the branch that reads argument as a Bitmap and receiver as the target path,
        // matching what is stored here.
        this.kind = 16;
        this.argument = bitmap;
        this.receiver = path;
    }

    /**
     * Kind 18 task, where argument is a work id and receiver is a ConstraintWorkDispatcher. The
     * spec of the running work is read under the processor's lock and used after the lock is
     * released. The dispatcher's lock is taken only when there is a constrained spec to track.
     */
    private final void cacheWorkSpec() {
        WorkProcessor processor = ((ConstraintWorkDispatcher) this.receiver).workManager.processor;
        String str = (String) this.argument;
        Object lock = processor.lock;
        WorkSpecification workSpec;
        synchronized (lock) {
            WorkRunner runner = processor.getRunningWork(str);
            if (runner != null) {
                workSpec = runner.workSpec;
            } else {
                workSpec = null;
            }
        }
        // Missing work and work whose constraints equal WorkConstraints.NONE both return early, so
        // only constrained running work gets tracked.
        if (workSpec == null || ComposeUtils.equalsNullSafe(WorkConstraints.NONE, workSpec.constraints)) {
            return;
        }
        // Both maps are updated under one lock with the same copied key, so each tracked spec has
        // its listener job stored beside it.
        synchronized (((ConstraintWorkDispatcher) this.receiver).lock) {
            ((ConstraintWorkDispatcher) this.receiver).workSpecsById.put(SearchComposables.copyFrom(workSpec), workSpec);
            ConstraintWorkDispatcher dispatcher = (ConstraintWorkDispatcher) this.receiver;
            CoroutineExceptionCatcher job = ConstraintListeners.listen(dispatcher.constraintsTracker, workSpec, (ContextDispatcher) dispatcher.taskExecutor.dispatcher, dispatcher);
            ((ConstraintWorkDispatcher) this.receiver).trackedJobs.put(SearchComposables.copyFrom(workSpec), job);
        }
    }

    @Override
    public final void run() {
        // Each case casts receiver and argument itself, and every branch ends with a return or a
        // throw.
        byte b = this.kind;
        switch (b) {
            case 0:
                // Kind 0 opens an overflow menu: the menu mode is changed first, and the popup is
                // shown only while the menu view is attached to a window.
                OverflowMenuPopup popup = (OverflowMenuPopup) this.argument;
                ActionMenu actionMenu = (ActionMenu) this.receiver;
                OptionsMenu popupMenu = actionMenu.menu;
                if (popupMenu != null) {
                    popupMenu.changeMenuMode();
                }
                View menuView = (View) actionMenu.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.tryShow()) {
                        // When tryShow fails and there is no anchor, nothing is shown and
                        // overflowPopup keeps its previous value.
                        if (popup.anchor != null) {
                            popup.showPopup(0, 0, false, false);
                            actionMenu.overflowPopup = popup;
                        }
                    } else {
                        actionMenu.overflowPopup = popup;
                    }
                }
                // Cleared on every path, including when the menu view has no window token and
                // nothing is shown.
                actionMenu.postedOpenRunnable = null;
                return;
            case 1:
                WrappedDelegate wrapped = (WrappedDelegate) this.argument;
                Typeface typeface = (Typeface) this.receiver;
                // Kind 1 forwards the typeface to the wrapped callback; a null delegate drops it
                // without error.
                FontRetrievedCallback callback = (FontRetrievedCallback) wrapped.delegate;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return;
            case 2:
                WorkLogger logger = WorkLogger.get();
                // Kind 2 logs the work id first and then passes the spec to the receiver's
                // scheduler.
                String tag = DelayedScheduling.TAG;
                WorkSpecification workSpec = (WorkSpecification) this.argument;
                logger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedScheduling) this.receiver).scheduler.schedule(workSpec);
                return;
            case 3:
                // Kind 3 records the first draw once: after MainThreadChecks.ensureMainThread,
                // both the global tracker flag and the listener state are marked drawn.
                DrawStartupTracker tracker = DrawStartupTracker.getInstance();
                tracker.getClass();
                MainThreadChecks.ensureMainThread();
                tracker.firstDrawn.set(true);
                ((FirstDrawListener) this.receiver).state.drawn = true;
                View drawnView = ((FirstDrawListener) this.receiver).view;
                FirstDrawListener listener = (FirstDrawListener) this.argument;
                // The listener stored in argument unregisters itself from the view's observer, and
                // the state's listener list is then emptied.
                drawnView.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) this.receiver).state.listeners.clear();
                return;
            case 4:
                GlideThreadFactory factory = (GlideThreadFactory) this.receiver;
                // Daemon factories install a thread policy that detects network use and kills the
                // process, applied before the task runs.
                if (factory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable th) {
                    // Anything the task throws is caught; it is logged only when the GlideExecutor
                    // tag is loggable at level 6 (Log.ERROR), so nothing escapes run.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        io.sentry.android.core.n0.d("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            case 5:
                // Kind 5 resumes the intercepted form of the continuation with a failure result
                // that wraps the stored exception.
                Continuation3 continuation = (Continuation3) this.argument;
                Exception exc = (Exception) this.receiver;
                ContinuationInterception.intercepted(continuation).resumeWith(CoroutineUtils2.failureOf(exc));
                return;
            case 6:
                // Kind 6 drains the receiver's queue, starting with the task in argument. A task's
                // own exception goes to LogTagUtils.handleException, and the loop moves on to the
                // next task.
                int fairness = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.argument).run();
                        } catch (Throwable th2) {
                            LogTagUtils.handleException(EmptyContext.INSTANCE, th2);
                        }
                        // A null poll means the queue is empty, and the worker returns normally
                        // without any decrement.
                        Runnable next = ((BoundedDispatcher) this.receiver).pollTask();
                        if (next == null) {
                            return;
                        }
                        this.argument = next;
                        // Yield the thread after a batch of tasks so other work can run.
                        if (++fairness >= 16) {
                            // The counter is never reset. With a dispatch needed and 20 tasks
                            // queued, 16 tasks run, task 17 is stored in argument, and this
                            // runnable is re-dispatched to run it. If no dispatch is needed, the
                            // check repeats after every later task.
                            BoundedDispatcher owner = (BoundedDispatcher) this.receiver;
                            if (CoroutineUtils.isDispatchNeededSafely(owner.dispatcher, owner)) {
                                CoroutineUtils.dispatchSafely(owner.dispatcher, owner, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th3) {
                    // Only failures outside the per-task catch reach here, such as from pollTask
                    // or dispatching. The running-worker count is decremented under workerLock
                    // before the failure is rethrown.
                    BoundedDispatcher failed = (BoundedDispatcher) this.receiver;
                    synchronized (failed.workerLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(failed);
                    }
                    throw th3;
                }
            case 7:
                // Kind 7 delivers a finished load: a cancelled task goes to dispatchOnCancelled,
                // otherwise to dispatchOnLoadComplete, and status becomes FINISHED in both cases.
                LoadTask task = (LoadTask) this.receiver;
                Object result = this.argument;
                if (task.cancelled.get()) {
                    task.owner.dispatchOnCancelled(task, result);
                } else {
                    task.owner.dispatchOnLoadComplete(task, result);
                }
                task.status = TaskState.FINISHED;
                return;
            // Kind 8 passes receiver to the consumer held in argument.
            case 8:
                ((ValueConsumer) this.argument).accept(this.receiver);
                return;
            case 9:
                // Kind 9 resumes the continuation with Unit directly in the given dispatcher's
                // context.
                ResumableContinuation resumable = (ResumableContinuation) this.receiver;
                ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) this.argument;
                resumable.resumeUndispatched(executorDispatcher, Unit.INSTANCE);
                return;
            case 10:
                View view = (View) this.argument;
                ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) this.receiver;
                // Centres the tab by subtracting half the spare width from its left edge: a tab at
                // left 500 and width 100 in a 300-wide container scrolls to 500 - 100 = 400, and
                // the halving uses integer division.
                scrollingTabContainerView.smoothScrollTo(view.getLeft() - ((scrollingTabContainerView.getWidth() - view.getWidth()) / 2), 0);
                scrollingTabContainerView.a = null;
                return;
            case 11:
                // Kind 11 runs one task of a serial executor.
                try {
                    ((Runnable) this.receiver).run();
                } finally {
                    // Because this sits in finally, the next task is scheduled under the
                    // executor's lock even when the task threw.
                    synchronized (((SerialTaskExecutor) this.argument).lock) {
                        ((SerialTaskExecutor) this.argument).scheduleNext();
                    }
                }
                return;
            case 12:
                // Kind 12 writes the share targets as XML through ResultCache: the data goes to
                // newFile and is committed over the target file at the end.
                ShortcutInfoCompatSaverImpl saver = (ShortcutInfoCompatSaverImpl) this.receiver;
                ArrayList targets = (ArrayList) this.argument;
                saver.d(targets);
                File targetFile = saver.f;
                ResultCache atomicFile = new ResultCache(targetFile);
                File newFile = (File) atomicFile.newFile;
                FileOutputStream stream = null;
                try {
                    stream = atomicFile.startWrite();
                    BufferedOutputStream buffered = new BufferedOutputStream(stream);
                    XmlSerializer xmlSerializer = Xml.newSerializer();
                    xmlSerializer.setOutput(buffered, "UTF_8");
                    xmlSerializer.startDocument(null, Boolean.TRUE);
                    // The document has a single share_targets root with one element per record, in
                    // list order.
                    xmlSerializer.startTag(null, "share_targets");
                    Iterator it = targets.iterator();
                    while (it.hasNext()) {
                        ShortcutCompatHelper.writeShortcutTarget(xmlSerializer, (ShareTargetRecord) it.next());
                    }
                    xmlSerializer.endTag(null, "share_targets");
                    xmlSerializer.endDocument();
                    buffered.flush();
                    stream.flush();
                    // A failed sync is only logged, and the close and commit still go ahead.
                    boolean synced = true;
                    try {
                        stream.getFD().sync();
                    } catch (IOException e1) {
                        synced = false;
                    }
                    if (!synced) {
                        io.sentry.android.core.n0.c("AtomicFile", "Failed to sync file output stream");
                    }
                    try {
                        stream.close();
                    } catch (IOException e2) {
                        io.sentry.android.core.n0.d("AtomicFile", "Failed to close file output stream", e2);
                    }
                    // Reached only after the document has been fully written, flushed, synced and
                    // closed.
                    ResultCache.commit(newFile, targetFile);
                    return;
                } catch (Exception e) {
                    io.sentry.android.core.n0.d("ShortcutInfoCompatSaver", "Failed to write to file " + targetFile, e);
                    if (stream != null) {
                        try {
                            stream.getFD().sync();
                        } catch (IOException e3) {
                            io.sentry.android.core.n0.c("AtomicFile", "Failed to sync file output stream");
                        }
                        try {
                            stream.close();
                        } catch (IOException e4) {
                            io.sentry.android.core.n0.d("AtomicFile", "Failed to close file output stream", e4);
                        }
                        if (!newFile.delete()) {
                            io.sentry.android.core.n0.c("AtomicFile", "Failed to delete new file " + newFile);
                        }
                    }
                    FileWriteErrors.report("Failed to write to file ", targetFile, e);
                    return;
                }
            case 13:
                // Kind 13 waits for the argument future and completes the receiver with null on
                // success. Any Exception from get, including interruption or an execution failure,
                // completes it exceptionally.
                ResolvableFutureBase resultFuture = (CompletableResult) this.receiver;
                try {
                    ((CompletableResult) this.argument).get();
                    resultFuture.set(null);
                } catch (Exception e7) {
                    resultFuture.setException(e7);
                }
                return;
            case 14:
                ShortcutInfoCompatSaverImpl loader = (ShortcutInfoCompatSaverImpl) this.receiver;
                // Kind 14 loads the saved targets into itemList and then passes a copy of all its
                // values on.
                ItemList itemList = loader.b;
                try {
                    ShortcutInfoCompatSaverImpl.e((File) this.argument);
                    ShortcutInfoCompatSaverImpl.e(loader.g);
                    itemList.putAll(ShortcutCompatHelper.loadShortcutTargets(loader.a, loader.f));
                    loader.d(new ArrayList(itemList.values()));
                } catch (Exception e9) {
                    // Any exception in loading is logged rather than thrown, so the task ends
                    // normally with whatever itemList holds.
                    io.sentry.android.core.n0.j("ShortcutInfoCompatSaver", "ShortcutInfoCompatSaver started with an exceptions ", e9);
                }
                return;
            case 15:
                ShortcutInfoCompatSaverImpl clearing = (ShortcutInfoCompatSaverImpl) this.receiver;
                // Kind 15 clears both maps; each pending future is cancelled with cancel(false),
                // which does not interrupt a running task.
                clearing.b.clear();
                ItemList pending = clearing.c;
                Iterator it2 = pending.values().iterator();
                while (it2.hasNext()) {
                    ((ListenableFuture) it2.next()).cancel(false);
                }
                pending.clear();
                // Called only after the pending futures are cancelled and the map emptied.
                clearing.g((CompletableResult) this.argument);
                return;
            case 16:
                Bitmap bitmap = (Bitmap) this.argument;
                String path = (String) this.receiver;
                // Kind 16 saves the bitmap as a PNG at the given path; an empty or null path goes
                // to Trace.reject and nothing is written.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        File bitmapFile = new File(path);
                        try (FileOutputStream bitmapStream = io.sentry.config.a.h(new FileOutputStream(bitmapFile), bitmapFile)) {
                            // The stream from io.sentry.config.a.h is closed by try-with-resources
                            // before any catch runs.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bitmapStream)) {
                                io.sentry.android.core.n0.a("ShortcutInfoCompatSaver", io.sentry.y5.ERROR, "Unable to compress bitmap", null);
                                io.sentry.android.core.n0.b(io.sentry.c6.FATAL, "Unable to compress bitmap", null);
                                Log.wtf("ShortcutInfoCompatSaver", "Unable to compress bitmap");
                                // This exception is caught by the RuntimeException clause below,
                                // so a failed compress is logged and reported but does not leave
                                // run.
                                throw new RuntimeException("Unable to compress bitmap for saving " + path);
                            }
                        }
                        return;
                    } catch (IOException | RuntimeException | OutOfMemoryError e) {
                        io.sentry.android.core.n0.l("ShortcutInfoCompatSaver", "Unable to write bitmap to file", e);
                        ErrorReporter.report(TextConcat.concat("Unable to write bitmap to file ", path), e);
                    }
                } else {
                    Trace.reject("path is empty");
                }
                return;
            case 17:
                CompletableResult pendingResult = (CompletableResult) this.argument;
                // Kind 17 skips the task entirely when its result is already cancelled.
                if (pendingResult.isCancelled()) {
                    return;
                }
                // A task that throws completes the result with that exception; otherwise it
                // completes with null.
                try {
                    ((Runnable) this.receiver).run();
                    pendingResult.set(null);
                    return;
                } catch (Exception e12) {
                    pendingResult.setException(e12);
                    return;
                }
            case 18:
                cacheWorkSpec();
                return;
            case 19:
                ResumableContinuation awaiting = (ResumableContinuation) this.receiver;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                // Kind 19 bridges a ListenableFuture to a continuation: a cancelled future cancels
                // the continuation instead of reading a value.
                if (listenableFuture.isCancelled()) {
                    awaiting.cancel(null);
                    return;
                }
                try {
                    Object value;
                    boolean interrupted = false;
                    // Wait for the result without giving up on interrupts, restoring the flag afterwards.
                    try {
                        while (true) {
                            try {
                                value = listenableFuture.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        // Restored only after the value has been obtained, so the wait itself is
                        // never cut short by an interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    awaiting.resumeWith(value);
                } catch (ExecutionException e13) {
                    // The failure's cause is unwrapped before resuming; getClass() makes a null
                    // cause throw NullPointerException.
                    Throwable cause = e13.getCause();
                    cause.getClass();
                    awaiting.resumeWith(new ResultFailure(cause));
                }
                return;
            default:
                ResumableContinuation resumer = (ResumableContinuation) this.receiver;
                FutureResumer futureResumer = (FutureResumer) this.argument;
                // The default branch mirrors kind 19, but reads the value through
                // ResolvableFutureBase.getUninterruptibly.
                if (futureResumer.future.isCancelled()) {
                    resumer.cancel(null);
                    return;
                }
                try {
                    resumer.resumeWith(ResolvableFutureBase.getUninterruptibly(futureResumer));
                    return;
                } catch (ExecutionException e14) {
                    Throwable cause2 = e14.getCause();
                    // A failure with no cause goes to ComposeUtils.throwNotImplemented instead of
                    // resuming the continuation.
                    if (cause2 != null) {
                        resumer.resumeWith(new ResultFailure(cause2));
                        return;
                    } else {
                        ComposeUtils.throwNotImplemented();
                        throw null;
                    }
                }
        }
    }
}
