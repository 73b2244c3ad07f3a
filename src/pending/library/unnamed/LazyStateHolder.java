/*
 * A computed property whose value is built lazily by LazyStateInitializer under PUBLICATION mode,
 * then cached in lazyState and returned from getValue.
 */
package unnamed;

public final class LazyStateHolder extends ComputedGetterProperty implements yq4 {
    public final LazyValue lazyState = LazyFactory.J(ThreadSafetyMode.PUBLICATION, new LazyStateInitializer(this, (byte) 0));

    public LazyStateHolder(pq4 container, tb7 descriptor) {
        super(container, descriptor);
    }

    @Override
    public final vd2 getValue() {
        return (jd2) lazyState.getValue();
    }
}
