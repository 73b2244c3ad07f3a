/*
 * Continuation frame for NavigationTabStore.saveTab. It keeps the result it is resumed with and
 * calls saveTab again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTabContinuation2 extends ContinuationImpl {
    public final NavigationTabStore owner;
    public Object result;
    public int stateFlags;
    public NavigationCacheStore pending;

    public SaveTabContinuation2(NavigationTabStore navigationTabStore, Continuation continuation) {
        super(continuation);
        this.owner = navigationTabStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateFlags is set before saveTab is re-entered with this frame and a
        // null first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveTab(null, this);
    }
}
