/*
 * Continuation for the suspending NavigationTabStore.saveTab call, keeping its result, its state
 * label and a NavigationCacheStore slot across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTabContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NavigationCacheStore context;
    public final NavigationTabStore suspendFunction;

    public SaveTabContinuation(NavigationTabStore suspendFunction, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before saveTab is re-entered with this continuation and
        // a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.saveTab(null, this);
    }
}
