/*
 * Compose modifier node that runs a pointer input handler as a coroutine and feeds it pointer
 * events by resuming the waiters that are suspended on them. The first processPointerEvent
 * launches the handler job undispatched, and each event is then handed to the waiters registered
 * through awaitEvent whose pass matches. Density or view-configuration changes and detach cancel
 * the job and clear it, so the next event launches a fresh one. An event with any pointer not
 * changed to up is kept as pending, and dispatchPendingChanges can later replay a rebuilt copy of
 * it through all three passes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SuspendingPointerInputNode extends ModifierNode implements PointerInputNode, DensityScope, ObserverNode {
    public TouchEventState lastEvent;
    public final MutableNodeVector handlers;
    // the handler list doubles as the lock guarding it
    public final MutableNodeVector lock;
    /**
     * Scratch snapshot of handlers that is used for one dispatch and cleared afterwards.
     */
    public final MutableNodeVector dispatchList;
    public long lastEventTime;
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    public CoroutineExceptionCatcher job;
    /**
     * The last event that still had a pointer not changed to up, or null.
     */
    public TouchEventState pendingChanges;

    public SuspendingPointerInputNode(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
        this.lastEvent = TouchEventStates.empty;
        MutableNodeVector mutableNodeVector = new MutableNodeVector(new CollectorScope[16], 0);
        this.handlers = mutableNodeVector;
        this.lock = mutableNodeVector;
        this.dispatchList = new MutableNodeVector(new CollectorScope[16], 0);
        this.lastEventTime = 0L;
    }

    @Override
    public final void processPointerEvent(TouchEventState pointerEvent, Priority pass, long bounds) {
        TouchEventState d;
        this.lastEventTime = bounds;
        // lastEvent tracks only events from the Initial pass.
        if (pass == Priority.Initial) {
            this.lastEvent = pointerEvent;
        }
        if (this.job == null) {
            this.job = CoroutineLauncher.launch(coroutineScope(), null, LaunchStart.UNDISPATCHED, new TaskSuspendLambda((byte)8, null, this), 1);
        }
        dispatchToHandlers(pointerEvent, pass);
        List pointers = pointerEvent.pointers;
        int size = pointers.size();
        // Searches for any pointer not changed to up: with two pointers where one is lifting, the
        // event stays pending, while all pointers lifting or no pointers clears it.
        int i = 0;
        while (true) {
            if (i >= size) {
                d = null;
                break;
            }
            if (!PackedRangeUtil.isChangedToUp((Candidate)pointers.get(i))) {
                d = pointerEvent;
                break;
            }
            i++;
        }
        this.pendingChanges = d;
    }

    @Override
    public final void dispatchPendingChanges() {
        boolean anyPressed;
        TouchEventState d = this.pendingChanges;
        if (d == null) {
            return;
        }
        List pointers = d.pointers;
        int size = pointers.size();
        int i2 = 0;
        while (true) {
            if (i2 < size) {
                if (((Candidate)pointers.get(i2)).pressed) {
                    anyPressed = true;
                    break;
                }
                i2++;
            } else {
                anyPressed = false;
                break;
            }
        }
        // Nothing is replayed, and pendingChanges is kept, unless at least one pointer is pressed.
        if (anyPressed) {
            ArrayList arrayList = new ArrayList<>(pointers.size());
            int size2 = pointers.size();
            for (int i = 0; i < size2; i++) {
                Candidate change = (Candidate)pointers.get(i);
                long id = change.id;
                long position = change.position;
                long uptime = change.uptimeMillis;
                float pressure = change.pressure;
                boolean pressed = change.pressed;
                byte type = change.type;
                // Each copy reuses the pointer's uptime, position and pressed flag twice and fixes
                // the remaining arguments, giving a new event built only from current values.
                arrayList.add(new Candidate(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0f, 0L));
            }
            TouchEventState touchEventState2 = new TouchEventState(arrayList, null);
            this.lastEvent = touchEventState2;
            // The rebuilt event goes through Initial, Main and Final in that order, and
            // pendingChanges is then cleared so it is replayed only once.
            dispatchToHandlers(touchEventState2, Priority.Initial);
            dispatchToHandlers(touchEventState2, Priority.Main);
            dispatchToHandlers(touchEventState2, Priority.Final);
            this.pendingChanges = null;
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read from the owner of the node's layout node.
        return ComposeUtils3.requireLayoutNode(this).owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return ComposeUtils3.requireLayoutNode(this).owner.getFontScale();
    }

    @Override
    public final void onDensityChange() {
        cancelJob();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelJob();
    }

    public final void cancelJob() {
        PendingResult pending = this.job;
        if (pending != null) {
            pending.cancel(new InputResetException("Pointer input was reset"));
            // Clearing job lets the next processPointerEvent launch a new handler coroutine.
            this.job = null;
        }
    }

    public final void dispatchToHandlers(TouchEventState touchEventState, Priority priority) {
        // Handlers are copied under the lock so the loops below walk a fixed list even if a
        // resumed handler registers a new one.
        synchronized (this.lock) {
            MutableNodeVector hVar2 = this.dispatchList;
            MutableNodeVector vector = this.handlers;
            hVar2.addAll(hVar2.size, vector);
        }
        try {
            switch (priority) {
                // Initial and Final resume waiters from the first registered to the last.
                case Initial:
                case Final:
                    {
                        MutableNodeVector hVar4 = this.dispatchList;
                        Object[] objArr2 = hVar4.content;
                        int i3 = hVar4.size;
                        for (int i2 = 0; i2 < i3; i2++) {
                            CollectorScope v2 = (CollectorScope)objArr2[i2];
                            if (priority == v2.pass) {
                                ContinuationHandle d2 = v2.continuation;
                                if (d2 != null) {
                                    // The continuation is cleared before resuming, so each await
                                    // receives at most one event.
                                    v2.continuation = null;
                                    d2.resumeWith(touchEventState);
                                }
                            }
                        }
                        break;
                    }
                // Main resumes waiters from the last registered to the first.
                case Main:
                    {
                        MutableNodeVector hVar3 = this.dispatchList;
                        int i = hVar3.size - 1;
                        Object[] objArr = hVar3.content;
                        if (i < objArr.length) {
                            for (; i >= 0; i--) {
                                CollectorScope v = (CollectorScope)objArr[i];
                                if (priority == v.pass) {
                                    ContinuationHandle d = v.continuation;
                                    if (d != null) {
                                        v.continuation = null;
                                        d.resumeWith(touchEventState);
                                    }
                                }
                            }
                        }
                        break;
                    }
                default:
                    throw new NoWhenBranchException();
            }
        } finally {
            // Clearing in finally keeps one dispatch's snapshot from leaking into the next, even
            // when a resume throws.
            this.dispatchList.clear();
        }
    }

    public final Object awaitEvent(SuspendBlock block, ContinuationRef continuation) {
        // The waiter is a cancellable continuation. While the lock is held, the block is started
        // as a coroutine with the CollectorScope as both its receiver and its completion.
        ContinuationHandle o = new ContinuationHandle(1, LazyFactory.intercepted(continuation));
        o.initCancellability();
        CollectorScope a = new CollectorScope(this, o);
        synchronized (this.lock) {
            this.handlers.add(a);
            new SafeResume(LazyFactory.intercepted(LazyFactory.createCoroutine(a, a, block)), SuspensionMarkers.COROUTINE_SUSPENDED).resumeWith(Unit.INSTANCE);
        }
        // A CancelHandler over the CollectorScope is installed for cancellation before the result
        // is taken.
        o.invokeOnCancellation(new CancelHandler(a, (byte)3));
        return o.getResult();
    }

    @Override
    public final void onDetach() {
        cancelJob();
    }
}
