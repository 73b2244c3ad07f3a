/*
 * Bundles an operation's owner, key, callbacks, tag, scope and cancelable with a result that is
 * set later, and cancel acts on whatever that result is.
 */
package unnamed;

public final class PendingTransaction {
    public final TransactionOwner owner;
    public final Object key;
    public final TripleFunction onError;
    public final TripleFunction onSuccess;
    public final Object tag;
    public final TransactionScope scope;
    public final LambdaWrapper cancelable;
    /**
     * Starts at -1 and is passed unchanged to retry if nothing updates it first.
     */
    public int attempt = -1;
    public Object result;

    public PendingTransaction(TransactionOwner owner, Object key, TripleFunction onSuccess, TripleFunction onError, Object tag, TransactionScope scope, LambdaWrapper cancelable) {
        super();
        this.owner = owner;
        this.key = key;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.tag = tag;
        this.scope = scope;
        this.cancelable = cancelable;
    }

    public final void cancel() {
        // A RetryHandler result gets retry with the attempt and the owner's kind instead of being
        // cancelled; a Cancelable result is cancelled; null or any other result makes cancel do
        // nothing.
        RetryHandler retryHandler = this.result instanceof RetryHandler ? (RetryHandler) this.result : null;
        if (retryHandler != null) {
            retryHandler.retry(this.attempt, this.owner.kind);
        } else {
            Cancelable pending = this.result instanceof Cancelable ? (Cancelable) this.result : null;
            if (pending != null) {
                pending.cancel();
            }
        }
    }
}
