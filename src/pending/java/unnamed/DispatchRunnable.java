/*
 * A Runnable that stores up to three captured objects and a kind byte; run() casts the objects to
 * the types that kind expects and performs one deferred action. The kinds cover starting a
 * floating action mode, passing media, DRM and ad events to static helpers, cancelling work found
 * by name, delivering call results, ending fragment view transitions, loading emoji font metadata,
 * and the work processor's start and completion steps. Kind 18 starts a WorkerRunner and registers
 * a kind-13 instance as the listener on its future, so the completion bookkeeping runs on the main
 * executor after the work finishes. Kind 19 turns a worker outcome into state changes and a
 * boolean result.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.EnhancedIntentService;

import dev.hotwire.navigation.views.HotwireView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 19 falls to the default branch, which
     * expects a Window, a Window.Callback and a Runnable.
     */
    public final byte switch_field;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects that match the chosen kind's casts; a mismatch shows up only
     * when run() executes, as a ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, Object third, byte kind) {
        this.switch_field = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The last parameter is not stored and only selects this overload. Kind 20 matches no case, so
     * run() takes the default branch.
     */
    public DispatchRunnable(Window window, Window.Callback callback, Runnable runnable, io.sentry.android.core.l0 marker) {
        this.switch_field = 20;
        this.first = window;
        this.second = callback;
        this.third = runnable;
    }

    @Override
    public final void run() {
        byte kind = this.switch_field;
        // result is the value that kind 19 writes to its BooleanHolder and stays false unless a
        // branch sets it. reschedule is kind 13's fallback when the future's value cannot be read.
        boolean result = false;
        boolean reschedule = true;
        switch (kind) {
            case 0:
                FloatingToolbarHost host = (FloatingToolbarHost) this.first;
                ToolbarCallbacks callbacks = (ToolbarCallbacks) this.second;
                ToolbarSession session = (ToolbarSession) this.third;
                // Type 1 is ActionMode.TYPE_FLOATING. A null return means no action mode was
                // started, so the captured session is closed.
                host.actionMode = host.view.startActionMode(new ActionModeCallbackAdapter(callbacks), 1);
                if (host.actionMode == null) {
                    session.close();
                    return;
                }
                return;
            case 1:
                // This kind, like several others below, only casts the three fields and passes
                // them to a static helper on the named class.
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String name = (String) this.second;
                WorkManagerCore workManager = (WorkManagerCore) this.third;
                WorkSpecStore workSpecStore = workDatabase.w();
                // These getClass() calls act as null checks: a null database result or a null name
                // throws NullPointerException before the query runs.
                workSpecStore.getClass();
                name.getClass();
                // Each id that the query returns for this name is cancelled one at a time through
                // the work manager.
                for (String unfinishedId : (List<String>) ScopeLauncher.runQuery(workSpecStore.database, true, false, new StringArgTask(name, (byte) 9))) {
                    CoroutineLauncher.cancelWork(workManager, unfinishedId);
                }
                return;
            case 3:
                Deferred deferred = (Deferred) this.first;
                ResultListener resultListener = (ResultListener) this.second;
                KeyedValue keyedValue = (KeyedValue) this.third;
                PendingCall pendingCall = (PendingCall) deferred.call;
                // The call's state is checked when the result arrives. A canceled call gets
                // IOException("Canceled") through onError instead of onSuccess, so the listener
                // receives only one of the two callbacks.
                if (pendingCall.state.isCanceled()) {
                    resultListener.onError(pendingCall, new IOException("Canceled"));
                    return;
                } else {
                    resultListener.onSuccess(pendingCall, keyedValue);
                    return;
                }
            case 4:
                // The captured Throwable goes to the listener together with the deferred's call.
                Deferred failedDeferred = (Deferred) this.first;
                ((ResultListener) this.second).onError((PendingCall) failedDeferred.call, (Throwable) this.third);
                return;
            case 5:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.c effect = (androidx.fragment.app.c) this.third;
                viewGroup.getClass();
                // endViewTransition lets the container finish handling a view that it kept for an
                // animation. This happens before the captured object is passed on.
                viewGroup.endViewTransition(view);
                effect.c.a.c(effect);
                return;
            case 6:
                androidx.fragment.app.e0 firstOperation = (androidx.fragment.app.e0) this.first;
                androidx.fragment.app.e0 lastOperation = (androidx.fragment.app.e0) this.second;
                androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.third;
                androidx.fragment.app.n firstFragment = firstOperation.c;
                androidx.fragment.app.n lastFragment = lastOperation.c;
                boolean isPop = transitionInfo.o;
                TransitionImpl transitionImpl = TransitionSupport.platformImpl;
                // On a pop, the last operation's fragment supplies the enter transition callback;
                // otherwise the first operation's fragment does.
                if (isPop) {
                    lastFragment.getEnterTransitionCallback();
                } else {
                    firstFragment.getEnterTransitionCallback();
                }
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 8:
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.first;
                MetadataLoadCallback loadCallback = (MetadataLoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Any failure, whether a missing font provider or an exception thrown by load, is
                // reported through onFailure and the executor is shut down. On success the
                // executor stays alive for the loader to use.
                try {
                    FontEmojiConfig config = EmojiConfigFactory.create(fontLoader.context);
                    if (config != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                        // The executor is assigned while holding the loader's own lock, so code
                        // that reads it under that lock sees the new value.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        config.metadataLoader.load(new EmojiLoadCallback(loadCallback, threadPoolExecutor));
                        return;
                    }
                    // A null config means no provider was found. Throwing here sends that case
                    // through the same catch path as every other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    loadCallback.onFailure(error);
                    threadPoolExecutor.shutdown();
                }
                return;
            case 9:
                EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                return;
            case 10:
                HotwireView.b((HotwireView) this.first, (WebView) this.second, (ThunkSupplier) this.third);
                return;
            case 11:
                HotwireView.a((HotwireView) this.first, (WebView) this.second, (Mapper) this.third);
                return;
            case 12:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 13:
                WorkProcessor processor = (WorkProcessor) this.first;
                CoroutineFuture completion = (CoroutineFuture) this.second;
                WorkerRunner runner = (WorkerRunner) this.third;
                processor.getClass();
                try {
                    // If get() is interrupted or the work failed, reschedule keeps its default of
                    // true, and callbacks are told to reschedule.
                    reschedule = ((Boolean) completion.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                GenerationalWorkId executedId;
                ArrayList<ExecutionCallback> callbacksCopy;
                // Under the processor lock, the runner is removed only if it is still the one
                // registered for this id, so a newer runner started for the same id stays
                // registered. The callback list is copied so the callbacks can run after the lock
                // is released.
                synchronized (processor.lock) {
                    executedId = SearchComposables.copyFrom(runner.workSpec);
                    String executedSpecId = executedId.workSpecId;
                    if (processor.findRunner(executedSpecId) == runner) {
                        processor.removeRunner(executedSpecId);
                    }
                    WorkLogger logger = WorkLogger.get();
                    String tag = WorkProcessor.TAG;
                    logger.debug(tag, WorkProcessor.class.getSimpleName() + " " + executedSpecId + " executed; reschedule = " + reschedule);
                    callbacksCopy = new ArrayList<>(processor.executionCallbacks);
                }
                // Each callback receives the executed generational id and the reschedule flag,
                // outside the lock, so a slow callback does not hold up other threads waiting on
                // it.
                for (ExecutionCallback executionCallback : callbacksCopy) {
                    executionCallback.onExecuted(executedId, reschedule);
                }
                return;
            case 14:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second, (Timeline) this.third);
                return;
            case 15:
                Util.e((ListenableFuture) this.first, (SettableFuture) this.second, (AsyncFunction) this.third);
                return;
            case 16:
                Util.c((SettableFuture) this.first, (Runnable) this.second, this.third);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 18:
                BeaconPreferences beaconPreferences = (BeaconPreferences) this.first;
                WorkStartToken startToken = (WorkStartToken) this.second;
                // The holder's target is the WorkProcessor whose lock, runners and workRuns this
                // branch updates.
                WorkProcessor workProcessor = (WorkProcessor) beaconPreferences.target;
                workProcessor.getClass();
                GenerationalWorkId generationalId = startToken.id;
                String startId = generationalId.workSpecId;
                ArrayList tags = new ArrayList();
                TransactionalDatabase database = workProcessor.database;
                // The transaction collects tags for startId into the list and returns the work
                // spec record, or null when none is stored.
                TagCollectingQuery query = new TagCollectingQuery(workProcessor, tags, startId);
                WorkSpecRecord workSpec = (WorkSpecRecord) database.runInTransaction(new SwitchTask(query, (byte) 12));
                // When no spec is found, a warning is logged and a CompletionNotifier for this id
                // is posted to the main executor; no runner is started.
                if (workSpec == null) {
                    WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + generationalId);
                    ((MainThreadExecutor) workProcessor.taskExecutor.mainExecutor).execute(new CompletionNotifier(workProcessor, generationalId, (byte) 0));
                    return;
                }
                Object lock = workProcessor.lock;
                synchronized (lock) {
                    boolean alreadyRunning;
                    // This is the same monitor as the outer block. Java monitors are reentrant, so
                    // the nested block does not block the thread.
                    synchronized (workProcessor.lock) {
                        alreadyRunning = workProcessor.findRunner(startId) != null;
                    }
                    // When the id already has a runner, a token of the same generation joins that
                    // id's token set. A token of any other generation gets a completion notice
                    // instead. Example: for a running generation 2, a generation-2 token is added
                    // and a generation-3 token is notified.
                    if (alreadyRunning) {
                        Set set = (Set) workProcessor.workRuns.get(startId);
                        // Any token in the set can be compared, because this branch adds only
                        // tokens whose generation matches.
                        if (((WorkStartToken) set.iterator().next()).id.generation == generationalId.generation) {
                            set.add(startToken);
                            WorkLogger enqueuedLogger = WorkLogger.get();
                            String enqueuedTag = WorkProcessor.TAG;
                            enqueuedLogger.debug(enqueuedTag, "Work " + generationalId + " is already enqueued for processing");
                        } else {
                            ((MainThreadExecutor) workProcessor.taskExecutor.mainExecutor).execute(new CompletionNotifier(workProcessor, generationalId, (byte) 0));
                        }
                        return;
                    }
                    // If the stored spec's generation differs from the token's, the request gets a
                    // completion notice and no runner is started.
                    if (workSpec.generation != generationalId.generation) {
                        ((MainThreadExecutor) workProcessor.taskExecutor.mainExecutor).execute(new CompletionNotifier(workProcessor, generationalId, (byte) 0));
                        return;
                    }
                    WorkerRunnerBuilder builder = new WorkerRunnerBuilder(workProcessor.context, workProcessor.configuration, workProcessor.taskExecutor, workProcessor, workProcessor.database, workSpec, tags);
                    WorkerRunner workerRunner = new WorkerRunner(builder);
                    // The runner's work is launched as a future on its task dispatcher combined
                    // with a new job. The kind-13 listener then runs the completion bookkeeping on
                    // the main executor.
                    CoroutineFuture launched = FutureLaunchers.launchFuture(((ContextDispatcher) workerRunner.taskExecutor.dispatcher).plus(AvatarLoader.newJob()), new WorkerWrapperLambda(workerRunner, null, (byte) 1));
                    launched.addListener(new DispatchRunnable(workProcessor, launched, workerRunner, (byte) 13), (MainThreadExecutor) workProcessor.taskExecutor.mainExecutor);
                    // The runner and a fresh token set holding this token are registered under the
                    // lock, so later start requests for the same id find it running.
                    workProcessor.runners.put(startId, workerRunner);
                    HashSet hashSet = new HashSet();
                    hashSet.add(startToken);
                    workProcessor.workRuns.put(startId, hashSet);
                }
                WorkLogger processingLogger = WorkLogger.get();
                String processingTag = WorkProcessor.TAG;
                processingLogger.debug(processingTag, WorkProcessor.class.getSimpleName() + ": processing " + generationalId);
                return;
            case 19:
                WorkerOutcome outcome = (WorkerOutcome) this.first;
                BooleanHolder booleanHolder = (BooleanHolder) this.second;
                WorkerRunner finishedRunner = (WorkerRunner) this.third;
                // For a finished outcome, the holder ends up true only when the runner was
                // rescheduled: either the result was a retry, or the stored state was neither
                // running nor finished.
                if (outcome instanceof FinishedOutcome) {
                    WorkResult workResult = ((FinishedOutcome) outcome).result;
                    WorkSpecStore specStore = finishedRunner.workSpecStore;
                    String finishedId = finishedRunner.workSpecId;
                    WorkState state = specStore.getState(finishedId);
                    WorkProgressStore progressStore = finishedRunner.workDatabase.v();
                    progressStore.getClass();
                    ScopeLauncher.runQuery(progressStore.database, false, true, new StringArgTask(finishedId, (byte) 4));
                    // With no stored state, nothing else changes and the holder is set to false.
                    if (state != null) {
                        // The worker's result is applied only in the RUNNING state. Any other
                        // state that is not finished is rescheduled with -512, and a finished
                        // state is left unchanged.
                        if (state == WorkState.RUNNING) {
                            WorkSpecRecord finishedSpec = finishedRunner.workSpec;
                            String description = finishedRunner.workDescription;
                            if (workResult instanceof SuccessResult) {
                                WorkLogger.get().info(WorkerRunnerTags.TAG, "Worker result SUCCESS for ".concat(description));
                                // Periodic work goes to resetPeriodic on both success and failure
                                // instead of being marked as done.
                                if (finishedSpec.isPeriodic()) {
                                    finishedRunner.resetPeriodic();
                                } else {
                                    specStore.setState(WorkState.SUCCEEDED, finishedId);
                                    DataBundle dataBundle = ((SuccessResult) workResult).output;
                                    dataBundle.getClass();
                                    // Stores the success output in the spec store for this id
                                    // after the state is set to SUCCEEDED.
                                    ScopeLauncher.runQuery(specStore.database, false, true, new CaseDispatcher(dataBundle, finishedId, (byte) 12));
                                    // All dependents enqueued in this pass share one timestamp.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    SearchRepository searchRepository = finishedRunner.dependencies;
                                    for (String dependentId : (List<String>) searchRepository.search(finishedId)) {
                                        // A dependent moves from BLOCKED to ENQUEUED only when the
                                        // second query, keyed by that dependent's id, returns
                                        // true. Its id is then recorded in unblockedIds.
                                        if (specStore.getState(dependentId) == WorkState.BLOCKED && ((Boolean) ScopeLauncher.runQuery(searchRepository.source, true, false, new SuffixTransform(dependentId, (byte) 12))).booleanValue()) {
                                            WorkLogger.get().info(WorkerRunnerTags.TAG, "Setting status to enqueued for ".concat(dependentId));
                                            specStore.setState(WorkState.ENQUEUED, dependentId);
                                            specStore.setLastEnqueueTime(currentTimeMillis, dependentId);
                                            finishedRunner.unblockedIds.add(dependentId);
                                        }
                                    }
                                }
                            } else if (workResult instanceof RetryResult) {
                                WorkLogger.get().info(WorkerRunnerTags.TAG, "Worker result RETRY for ".concat(description));
                                // A retry reschedules with -256 and reports true.
                                finishedRunner.reschedule(-256);
                                result = true;
                            } else {
                                WorkLogger.get().info(WorkerRunnerTags.TAG, "Worker result FAILURE for ".concat(description));
                                if (finishedSpec.isPeriodic()) {
                                    finishedRunner.resetPeriodic();
                                } else {
                                    finishedRunner.setFailed(workResult);
                                }
                            }
                        } else if (!state.isFinished()) {
                            finishedRunner.reschedule(-512);
                            result = true;
                        }
                    }
                    booleanHolder.value = result;
                    return;
                } else if (outcome instanceof FailedOutcome) {
                    // A FailedOutcome completes the runner with a FailureResult and always reports
                    // false.
                    finishedRunner.complete(new FailureResult());
                    booleanHolder.value = false;
                    return;
                } else if (outcome instanceof IntResult) {
                    // The IntResult's value is passed to interrupt, and interrupt's return value
                    // becomes the holder's value.
                    booleanHolder.value = finishedRunner.interrupt(((IntResult) outcome).value);
                    return;
                } else if (outcome instanceof StoppedOutcome) {
                    // A stop interrupts with -256 when shouldInterrupt is set and reports
                    // interrupt's return value; otherwise it completes the runner as a failure and
                    // reports false.
                    if (((StoppedOutcome) outcome).shouldInterrupt) {
                        result = finishedRunner.interrupt(-256);
                    } else {
                        finishedRunner.complete(new FailureResult());
                    }
                    booleanHolder.value = result;
                    return;
                } else {
                    // Any other outcome type goes to ThrowHelper.throwUnsupported.
                    ThrowHelper.throwUnsupported();
                    return;
                }
            default:
                Window window = (Window) this.first;
                Window.Callback windowCallback = (Window.Callback) this.second;
                Runnable runnable = (Runnable) this.third;
                // peekDecorView does not create a decor view and returns null when none exists
                // yet. In that case neither the callback nor the draw listener is installed.
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    // The callback is replaced only once a decor view exists, and then a draw
                    // listener built from the decor view and the runnable is attached.
                    window.setCallback(windowCallback);
                    io.sentry.android.core.internal.util.i drawListener = new io.sentry.android.core.internal.util.i(decorView, runnable);
                    decorView.getViewTreeObserver().addOnDrawListener(drawListener);
                    return;
                }
                return;
        }
    }
}
