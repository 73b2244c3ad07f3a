package unnamed;

/**
 * Resumption frame for NavigationTabStore.saveTab.
 */
public final class StateMachineContinuation2 extends Continuation3 {
    public final NavigationTabStore owner;
    public Object result;
    public int stateFlags;
    public NavigationCacheStore pending;

    public StateMachineContinuation2(NavigationTabStore navigationTabStore, Continuation3 continuation) {
        super(continuation);
        this.owner = navigationTabStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry into saveTab as a resume. The value is carried
        // in result.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveTab(null, this);
    }
}
