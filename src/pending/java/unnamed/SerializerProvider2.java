/*
 * Supplies the shared ProvidedSerializer instance as a ModelSerializer.
 */
package unnamed;

public final class SerializerProvider2 {

    public final ModelSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
