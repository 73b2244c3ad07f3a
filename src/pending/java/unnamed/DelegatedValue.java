/*
 * Exposes a value through a holder made by StateFactory.createState; getValue reads through that
 * holder on each call.
 */
package unnamed;

public final class DelegatedValue implements ValueSource {
    public final LazyHolder delegate;

    public DelegatedValue(Object value) {
        this.delegate = StateFactory.createState(value);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
