/*
 * Context element that wraps a ContextDispatcher under a fixed key. fold applies the operation
 * once to this element. get, minusKey and plus delegate to jc2 helpers and pass this element
 * along.
 */
package unnamed;

public final class ContextElementWrapper implements Keyed {
    /**
     * Static, so every instance reports the same key.
     */
    public static final ProtocolCodec KEY = new ProtocolCodec((byte) 22);
    public final ContextDispatcher delegate;

    public ContextElementWrapper(ContextDispatcher contextDispatcher) {
        this.delegate = contextDispatcher;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Keyed get(Key key) {
        return jc2.A(this, key);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final ElementContext minusKey(Key key) {
        return jc2.Q(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return jc2.T(this, context);
    }
}
