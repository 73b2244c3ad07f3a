package unnamed;

import androidx.biometric.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.FingerprintDialogFragment;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

/**
 * Runs one of many unrelated actions chosen by kind. The runtime type of target must match that
 * kind, or the cast in run throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public ActionRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Holds the state only weakly, so a pending run does not keep it reachable; kind 4 then does
     * nothing once it is cleared.
     */
    public ActionRunnable(ViewModelState viewModelState) {
        this.kind = (byte) 4;
        this.target = new WeakReference<>(viewModelState);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Lowers the calling thread to background priority before the task runs. The
                // priority is not restored afterwards.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 1:
                StateHolder3 stateHolder3 = (StateHolder3) this.target;
                // Blocks on remove until a reference is enqueued and hands each one on; this
                // branch never returns.
                while (true) {
                    try {
                        Reference remove = ((ReferenceQueue) stateHolder3.referenceQueue).remove();
                        stateHolder3.onReferenceEnqueued((TrackedReference) remove);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // Drops any other queued posting of this runnable so the last event is replayed
                // only once.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.E0;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Up and hover-exit are not replayed. Hover move and hover enter map to 7,
                    // scroll maps to 9, and every other action maps to 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        int eventType;
                        if (actionMasked != 7) {
                            if (actionMasked == 8) {
                                eventType = 9;
                            } else if (actionMasked != 9) {
                                eventType = 2;
                            } else {
                                eventType = 7;
                            }
                        } else {
                            eventType = 7;
                        }
                        androidComposeView.G(motionEvent, eventType, androidComposeView.F0, false);
                    }
                    return;
                }
                return;
            case 3:
                EdgeAutoScroller edgeAutoScroller = (EdgeAutoScroller) this.target;
                ScrollableListView listTarget = edgeAutoScroller.target;
                RampScroller scroller = edgeAutoScroller.scroller;
                if (edgeAutoScroller.animating) {
                    // A reset restarts the ramp: start and delta base become now, and a stopTime
                    // of -1 marks it as still running.
                    if (edgeAutoScroller.needsReset) {
                        edgeAutoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    // Keeps scrolling while not stopped, or while still inside the ramp-down
                    // window after the stop time.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                        if (!edgeAutoScroller.shouldAnimate()) {
                            edgeAutoScroller.animating = false;
                            return;
                        }
                        if (edgeAutoScroller.needsCancel) {
                            edgeAutoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // One ACTION_CANCEL makes the list drop its own touch gesture before
                            // it is scrolled programmatically.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            listTarget.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A deltaTime of 0 means start never ran, so no elapsed time can be
                        // measured.
                        if (scroller.deltaTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float a = scroller.valueAt(currentAnimationTimeMillis2);
                            long j = currentAnimationTimeMillis2 - scroller.deltaTime;
                            scroller.deltaTime = currentAnimationTimeMillis2;
                            // Pixels = (4a - 4a^2) * elapsed ms * velocity. For example, a = 0.5
                            // gives a factor of 1, so 16 ms at velocity 2 scrolls 32 px; a = 0 or
                            // 1 scrolls nothing. The int cast truncates toward zero.
                            int i2 = (int) (((a * 4.0f) + ((-4.0f) * a * a)) * ((float) j) * scroller.velocity);
                            edgeAutoScroller.listView.scrollListBy(i2);
                            WeakHashMap weakHashMap = ViewUtils.viewMap;
                            // Reposts itself every frame; only the branches that clear animating
                            // end the loop.
                            listTarget.postOnAnimation(this);
                            return;
                        }
                        Errors.report("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    edgeAutoScroller.animating = false;
                    return;
                }
                return;
            case 4:
                Reference reference = (WeakReference) this.target;
                // A cleared reference makes this a no-op.
                if (reference.get() != null) {
                    ((ViewModelState) reference.get()).getClass();
                    return;
                }
                return;
            case 5:
                ((Carousel) this.target).H.setProgress(0.0f);
                throw null;
            case 6:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Reports the dismissal to the listener, passing the dialog.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 7:
                DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                int width = dragCallback.dragHelper.edgeSize;
                byte b2 = dragCallback.gravity;
                // Gravity 3 is LEFT and 5 is RIGHT.
                boolean z = b2 == 3;
                View view;
                if (z) {
                    view = drawerLayout.e(3);
                    // The left drawer peeks edgeSize px in. For example, edge 20 and drawer width
                    // 300 give a target left of -280. The right drawer's target is the parent
                    // width minus edgeSize.
                    width += view != null ? -view.getWidth() : 0;
                } else {
                    view = drawerLayout.e(5);
                    width = drawerLayout.getWidth() - width;
                }
                // Only moves a drawer that is not already further in than the peek position.
                if (view != null && ((z && view.getLeft() < width) || (!z && view.getLeft() > width))) {
                    if (drawerLayout.g(view) == 0) {
                        WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams) view.getLayoutParams();
                        dragCallback.dragHelper.slideViewTo(view, width, view.getTop());
                        weightedLayoutParams.isExpanded = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(b2 == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.c(otherDrawer, true);
                        }
                        if (!drawerLayout.I) {
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int i3 = 0; i3 < childCount; i3++) {
                                drawerLayout.getChildAt(i3).dispatchTouchEvent(obtain2);
                            }
                            obtain2.recycle();
                            drawerLayout.I = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ScrollableListView scrollableListView = (ScrollableListView) this.target;
                // The pending marker is cleared before refreshing, so a later update can be
                // scheduled again.
                scrollableListView.pendingStateUpdate = null;
                scrollableListView.drawableStateChanged();
                return;
            case 9:
                FastScroller fastScroller = (FastScroller) this.target;
                ValueAnimator valueAnimator2 = fastScroller.z;
                int i4 = fastScroller.A;
                // State 1 cancels the running animation first, state 2 fades directly, and any
                // other state leaves the scroller alone.
                if (i4 == 1) {
                    valueAnimator2.cancel();
                } else if (i4 != 2) {
                    return;
                }
                fastScroller.A = 3;
                // Fades from the current animated value down to 0 over 500 ms, so an interrupted
                // animation continues without a jump.
                valueAnimator2.setFloatValues(((Float) valueAnimator2.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator2.setDuration(500L);
                valueAnimator2.start();
                return;
            case 10:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
                Context context = fingerprintDialogFragment.getContext();
                // The context is null when the fragment is detached; the reset is skipped and only
                // logged.
                if (context == null) {
                    io.sentry.android.core.n0.i("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintDialogFragment.d.setIntValue(1);
                ViewModelState viewModelState = fingerprintDialogFragment.d;
                String string = context.getString(R.string.fingerprint_dialog_touch_sensor);
                MutableValue messageValue = viewModelState.helpMessage;
                // The help message holder is created lazily on first use.
                if (messageValue == null) {
                    messageValue = new MutableValue();
                    viewModelState.helpMessage = messageValue;
                }
                ViewModelState.updateValue(messageValue, string);
                return;
            case 11:
                androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                // e runs only when b has entries.
                if (!controller.b.isEmpty()) {
                    controller.e();
                    return;
                }
                return;
            case 12:
                ((androidx.fragment.app.x) this.target).z(true);
                return;
            case 13:
                ViewGroup listView = ((ListFragment) this.target).f;
                listView.focusableViewAvailable(listView);
                return;
            case 14:
                ObservableValue observableValue = (ObservableValue) this.target;
                Object pending;
                // Taking the value and putting NOT_SET back under one lock lets the next write see
                // that nothing is pending. setValue runs outside the lock.
                synchronized (observableValue.lock) {
                    pending = observableValue.pendingValue;
                    observableValue.pendingValue = ObservableValue.NOT_SET;
                }
                observableValue.setValue(pending);
                return;
            case 15:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 16:
                QueuedOperation operation = (QueuedOperation) this.target;
                // The operation is run on its own executor, not on this thread.
                operation.executor.execute(operation);
                return;
            case 17:
                ScrollView scrollView = (ScrollView) this.target;
                Iterator it = new ChildrenIterator(scrollView, (byte) 8);
                Object first = null;
                if (it.hasNext()) {
                    first = it.next();
                }
                ViewGroup group = null;
                if (first instanceof ViewGroup) {
                    group = (ViewGroup) first;
                }
                // Scrolls to the bottom of the last child of the scroll view's first child. An
                // empty group leaves last null, so nothing scrolls.
                if (group != null) {
                    View last = null;
                    if (group.getChildCount() > 0) {
                        View childAt = group.getChildAt(0);
                        if (childAt != null) {
                            last = childAt;
                            int i5 = 1;
                            while (i5 < group.getChildCount()) {
                                View childAt2 = group.getChildAt(i5);
                                if (childAt2 == null) {
                                    // A null child within the reported count is treated as out of
                                    // range.
                                    throw new IndexOutOfBoundsException();
                                }
                                i5++;
                                last = childAt2;
                            }
                        } else {
                            throw new IndexOutOfBoundsException();
                        }
                    }
                    if (last != null) {
                        scrollView.smoothScrollTo(0, last.getBottom());
                        return;
                    }
                    return;
                }
                return;
            case 18:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 19: {
                TaskRunner taskRunner = (TaskRunner) this.target;
                QueuedTask task;
                // The counter update and the choice of the next task happen under the runner's
                // lock; a null task means there is nothing to run.
                synchronized (taskRunner) {
                    taskRunner.g++;
                    task = taskRunner.b();
                }
                if (task == null) {
                    return;
                }
                // The thread carries the task's name while it runs; the finally block restores the
                // original name even on failure.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                try {
                    while (true) {
                        QueuedTask current = task;
                        try {
                            currentThread.setName(current.name);
                            Logger logger = ((TaskRunner) this.target).b;
                            WorkQueue queue = current.queue;
                            queue.getClass();
                            // Timing happens only when FINE logging is on; -1 marks that no start
                            // time was taken.
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            long startNanos;
                            if (isLoggable) {
                                startNanos = System.nanoTime();
                                TaskLogging.log(logger, current, queue, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long delay;
                            try {
                                // The returned delay is passed to a, together with true, when the
                                // run succeeds.
                                delay = current.runOnce();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    TaskLogging.log(logger, current, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw th;
                            }
                            if (isLoggable) {
                                TaskLogging.log(logger, current, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                            }
                            TaskRunner taskRunner2 = (TaskRunner) this.target;
                            // Rescheduling the finished task and picking the next one share one
                            // lock hold.
                            synchronized (taskRunner2) {
                                taskRunner2.a(current, delay, true);
                                task = taskRunner2.b();
                            }
                            if (task == null) {
                                return;
                            }
                        } catch (Throwable th) {
                            // A failed run is reported to a with -1 and false before the throwable
                            // propagates. An interrupt ends the loop quietly, with the flag
                            // restored.
                            TaskRunner taskRunner3 = (TaskRunner) this.target;
                            synchronized (taskRunner3) {
                                taskRunner3.a(current, -1L, false);
                                Unit unit = Unit.INSTANCE;
                            }
                            if (!(th instanceof InterruptedException)) {
                                throw th;
                            }
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                } finally {
                    currentThread.setName(name);
                }
            }
            case 20:
                ((Invokable) this.target).invoke();
                return;
            case 21:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 22:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                PanelCallback panelCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                BatchingMenu batchingMenu = menu instanceof BatchingMenu ? (BatchingMenu) menu : null;
                // Pausing item-change dispatch makes the clear and the repopulation reach
                // observers as one batch.
                if (batchingMenu != null) {
                    batchingMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If creating or preparing the panel returns false, the menu is left empty.
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    // Dispatch resumes even if menu creation throws.
                    if (batchingMenu != null) {
                        batchingMenu.startDispatchingItemsChanged();
                    }
                }
            case 23:
                ((ScrollController) this.target).setState(0);
                return;
            default:
                ((ViewPager) this.target).setScrollState(0);
                return;
        }
    }
}
