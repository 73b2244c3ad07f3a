/*
 * Runs the dispatcher's queued frame callbacks on each choreographer frame, and also serves as a
 * Runnable posted to the dispatcher's handler. Both paths first drain pending work. They then read
 * or change the shared callback lists and the scheduled flag only while holding the dispatcher's
 * lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher dispatcher;

    public ChoreographerFrameCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame has arrived, so any still-posted run of this object is dropped.
        this.dispatcher.handler.removeCallbacks(this);
        this.dispatcher.drainPending();
        ArrayList callbacks;
        FrameDispatcher owner = this.dispatcher;
        synchronized(owner.lock) {
            if (owner.scheduled) {
                // Swap the lists so callbacks posted while running land in the next frame.
                owner.scheduled = false;
                callbacks = owner.pendingCallbacks;
                owner.pendingCallbacks = owner.nextCallbacks;
                owner.nextCallbacks = callbacks;
            } else {
                return;
            }
        }

        // Callbacks run outside the lock, so they may post more without blocking; the list is
        // cleared afterwards so it can serve again as the next list.
        int size = callbacks.size();
        for (int index = 0; index < size; ++index) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.dispatcher.drainPending();
        FrameDispatcher owner = this.dispatcher;
        synchronized(owner.lock) {
            if (owner.pendingCallbacks.isEmpty()) {
                owner.choreographer.removeFrameCallback(this);
                owner.scheduled = false;
            }

        }
    }
}
