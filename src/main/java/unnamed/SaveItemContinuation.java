/*
 * Resumption state for a call to MyStuffTabStore.saveItem, created with the owning store and the
 * caller's continuation. When resumed, it keeps the incoming value in result and calls saveItem
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveItemContinuation extends ContinuationImpl {
    public NavigationCacheStore continuation;
    public Object result;
    public int flags;
    public final MyStuffTabStore owner;

    public SaveItemContinuation(MyStuffTabStore myStuffTabStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = myStuffTabStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, and the resumed value stays in result for saveItem
        // to read.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.saveItem(0, this);
    }
}
