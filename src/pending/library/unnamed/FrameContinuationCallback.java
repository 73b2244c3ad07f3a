/*
 * Bridges a Choreographer frame to a suspended coroutine. On the frame, it runs block with the
 * frame time in nanoseconds and resumes the continuation with the result, or with a failure when
 * block throws.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    public final AwaitingContinuation continuation;
    public final UnaryFunction block;

    public FrameContinuationCallback(AwaitingContinuation continuation, FrameClock clock, UnaryFunction block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        UnaryFunction block = this.block;
        Object result;
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        continuation.resumeWith(result);
    }
}
