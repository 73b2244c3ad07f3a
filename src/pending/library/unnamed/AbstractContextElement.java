/*
 * Base for a keyed context element that stores only its ContextKey. It routes fold, get, minusKey
 * and plus to ContextOps, passing itself as the receiver, so subclasses supply just the key.
 */
package unnamed;

public abstract class AbstractContextElement implements Keyed {

    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction op) {
        return (R) ContextOps.fold(this, initial, op);
    }

    @Override
    public <E extends Keyed> E get(ContextKey key) {
        // The result is cast to E without a check, so a wrong type argument fails only where the
        // caller uses the value.
        return (E) ContextOps.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ElementContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return ContextOps.plus(this, context);
    }
}
