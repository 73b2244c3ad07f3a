/*
 * State host whose accessor is built on the first getAccessor call by an AccessorInitializer bound
 * to this host, then reused.
 */
package unnamed;

public final class LazyStateHost extends StateHostBase implements StateHost {
    public final y05 lazyState = LazyFactory.create(
            ThreadSafetyMode.PUBLICATION,
            new AccessorInitializer(this, (byte) 1)
    );

    public LazyStateHost(HostOwner id, HostKey stateId) {
        super(id, stateId);
    }

    @Override
    public StateAccessor getAccessor() {
        return (LazyStateAccessor) lazyState.getValue();
    }
}
