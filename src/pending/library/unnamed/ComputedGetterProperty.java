/*
 * Reflected property whose getter is built lazily by GetterFactory in PUBLICATION mode, so
 * concurrent first access may build it more than once but only one value is kept. getBaseGetter,
 * getGetter and invoke all read that one lazy getter, and invoke forwards both receivers to its
 * call.
 */
package unnamed;

public class ComputedGetterProperty extends ReflectedProperty implements ReceiverProperty {

    public final LazyValue getterLazy;

    public ComputedGetterProperty(ContainerInfo container, PropertyMetadata metadata) {
        super(container, metadata);
        LazyMode mode = LazyMode.PUBLICATION;
        getterLazy = LazyFactory.lazy(mode, new GetterFactory(this, (byte) 0));
        LazyFactory.lazy(mode, new GetterFactory(this, (byte) 1));
    }

    /**
     * Builds from a name and signature with no bound receiver.
     */
    public ComputedGetterProperty(ContainerInfo container, String name, String signature) {
        super(container, name, signature, null, CallableReceivers.NO_RECEIVER);
        LazyMode mode = LazyMode.PUBLICATION;
        getterLazy = LazyFactory.lazy(mode, new GetterFactory(this, (byte) 0));
        LazyFactory.lazy(mode, new GetterFactory(this, (byte) 1));
    }

    @Override
    public final AccessorBase getBaseGetter() {
        return (PropertyGetter) getterLazy.getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetter) getterLazy.getValue();
    }

    @Override
    public final Object invoke(Object thisRef, Object receiver) {
        return ((PropertyGetter) getterLazy.getValue()).call(thisRef, receiver);
    }
}
