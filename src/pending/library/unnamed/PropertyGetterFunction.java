/*
 * Adapts a LazyDelegateItem to a one-argument function. getProperty and getCallable both return
 * that item, and invoke reads the item's lazy value as a PropertyGetterFunction, calls it with the
 * argument and returns Unit, discarding the call's result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;

public final class PropertyGetterFunction extends FunctionAdapter implements Mapper {
    public final LazyDelegateItem delegateItem;

    public PropertyGetterFunction(LazyDelegateItem delegateItem) {
        this.delegateItem = delegateItem;
    }

    @Override
    public final ReflectedProperty getProperty() {
        return delegateItem;
    }

    @Override
    public final ReflectedCallable getCallable() {
        return delegateItem;
    }

    @Override
    public final Object invoke(Object p0) {
        ((PropertyGetterFunction) delegateItem.lazyValue.getValue()).call(p0);
        return Unit.INSTANCE;
    }
}
