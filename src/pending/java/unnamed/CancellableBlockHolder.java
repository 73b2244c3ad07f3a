/*
 * run() clears both the continuation and the block. After that, propagate finds no continuation
 * and drops the exception instead of resuming with it.
 */
package unnamed;

public final class CancellableBlockHolder extends SafeTask {
    public h01 continuation;
    public Callback block;

    @Override
    public final void run() {
        this.block = null;
        this.continuation = null;
    }

    @Override
    public final void propagate(Throwable exception) {
        h01 continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(x57.g(exception));
        }
    }
}
