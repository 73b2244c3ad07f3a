/*
 * Immutable cancellation record that pairs a flag with an optional CancellationException. Shared
 * instances for the not-cancelled case and the cancelled-without-cause case are built at class
 * load unless FutureSupport.GENERATE_CANCELLATION_CAUSES is set, in which case both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {

    public static CancelState notCancelled;
    public static CancelState cancelledNoCause;

    public final boolean isCancelled;
    public final CancellationException cause;

    static  {
        if (FutureSupport.GENERATE_CANCELLATION_CAUSES) {
            notCancelled = null;
            cancelledNoCause = null;
        } else {
            notCancelled = new CancelState(false, null);
            cancelledNoCause = new CancelState(true, null);
        }
    }

    public CancelState(boolean isCancelled, CancellationException cause) {
        this.isCancelled = isCancelled;
        this.cause = cause;
    }

}
