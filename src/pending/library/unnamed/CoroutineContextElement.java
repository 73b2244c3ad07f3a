/*
 * A coroutine context element that wraps a do3 and identifies itself with one static key. N() and
 * b() read their answers from the wrapped object. fold applies the operation once, to the initial
 * value and this element. get, minusKey and plus pass the work to jc2 helpers.
 */
package unnamed;

import java.util.List;

public final class CoroutineContextElement implements im6, Keyed {
    
    /**
     * One key shared by every instance; getKey returns it.
     */
    public static final WorkerCompanion KEY = new WorkerCompanion((byte) 24);
    
    public final do3 composer;
    
    public CoroutineContextElement(do3 writer) {
        super();
        this.composer = writer;
    }
    
    @Override
    public final boolean N() {
        return this.composer.C;
    }
    
    @Override
    public final Object fold(Object initial, om3 operation) {
        return operation.invoke(initial, this);
    }
    
    /**
     * The key argument is ignored; every call returns composer.D().
     */
    @Override
    public final List b(Integer key) {
        return this.composer.D();
    }
    
    @Override
    public final Keyed get(uv1 key) {
        return jc2.A(this, key);
    }
    
    @Override
    public final ElementContext minusKey(uv1 minusKey) {
        return jc2.Q(this, minusKey);
    }
    
    @Override
    public final ElementContext plus(ElementContext other) {
        return jc2.T(this, other);
    }
    
    @Override
    public final uv1 getKey() {
        return KEY;
    }
}
