/*
 * Returns the KSerializer held as the value of ThemeMode's serializer delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TransitionSerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) ThemeMode.serializerDelegate().getValue();
    }
}
