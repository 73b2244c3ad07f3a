/*
 * Wraps another zero-argument action and post-processes its result. Mode 0 turns an iterable into
 * a set; any other mode unwraps a deferred scope provider to its resolved scope and passes other
 * providers through unchanged.
 */
package unnamed;

public final class ResultTransform implements Action {
    public final byte mode;
    public final Action source;

    public ResultTransform(Action action, byte b) {
        this.mode = b;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return IterableConversions.toSet((Iterable) this.source.invoke());
            default:
                MemberScopeProvider memberScopeProvider = (MemberScopeProvider) this.source.invoke();
                if (memberScopeProvider instanceof DeferredScope) {
                    return ((DeferredScope) memberScopeProvider).resolvedScope();
                }
                return memberScopeProvider;
        }
    }
}
