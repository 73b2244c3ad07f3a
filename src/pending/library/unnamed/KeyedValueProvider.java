/*
 * Keyed provider that builds a value and applies it to a registry.
 */
package unnamed;

public interface KeyedValueProvider {
    Object provideValue(Callback block);

    void applyValue(Object value, AuthSession registry);

    ProviderKey getKey();
}
