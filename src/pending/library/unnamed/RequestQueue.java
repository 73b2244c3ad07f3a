/*
 * Keeps a growable vector of queued requests, created with room for 16, and settles their
 * continuations in bulk: either each is cancelled with a shared cause, or each is resumed with
 * Unit and the vector is then cleared.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Holds pending requests that can be resumed or cancelled together.
 */
public final class RequestQueue {
    public final MutableNodeVector requests;

    /**
     * Kind 1 backs the vector with a PendingEntry array; every other kind uses EnqueuedRequest.
     */
    public RequestQueue(byte kind) {
        switch (kind) {
            case 1:
                this.requests = new MutableNodeVector(new PendingEntry[16], 0);
                break;
            default:
                this.requests = new MutableNodeVector(new EnqueuedRequest[16], 0);
                break;
        }
    }

    /**
     * Cancels all pending requests with the given cause.
     *
     * @param cause the cancellation cause
     */
    public final void cancelAll(CancellationException cause) {
        MutableNodeVector vector = this.requests;
        int i = 0;
        int count = vector.size;
        // Continuations are copied out first, so the cancel loop walks a fixed array even if
        // cancelling changes the vector; any entry still present afterwards triggers
        // Checks.throwIllegalState.
        PendingContinuation[] continuations = new PendingContinuation[count];
        for (int index = 0; index < count; index++) {
            continuations[index] = ((EnqueuedRequest) vector.content[index]).continuation;
        }
        while (i < count) {
            continuations[i].cancel(cause);
            i++;
        }
        if (vector.size == 0) {
            return;
        }
        Checks.throwIllegalState("uncancelled requests present");
    }

    /**
     * Resumes all requests and clears the queue.
     */
    public final void resumeAll() {
        MutableNodeVector vector = this.requests;
        // For size 3 the span runs from 0 to 2; an empty vector yields no indices, so only the
        // clear runs.
        IntSpan span = Ranges.until(0, vector.size);
        int i = span.first;
        int last = span.last;
        if (i <= last) {
            while (true) {
                ((EnqueuedRequest) vector.content[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        vector.clear();
    }
}
