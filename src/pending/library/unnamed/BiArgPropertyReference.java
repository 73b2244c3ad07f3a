/*
 * Two-argument property reference with no bound receiver; reading it goes through the reflected
 * property that ClassRegistry.mutableProperty2 builds for this reference.
 */
package unnamed;

public final class BiArgPropertyReference extends PropertyReferenceBase implements BiArgProperty {
    public BiArgPropertyReference(String name, Class owner, String signature) {
        super(ReceiverKind.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final CallableFunction computeReflected() {
        return ClassRegistry.INSTANCE.mutableProperty2(this);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((BiArgProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments go to the reflected getter, so each call reads the property for that
        // pair.
        return getGetter().call(first, second);
    }
}
