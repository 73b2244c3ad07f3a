/*
 * Serializer exposing child serializers; type-parameter serializers default to a shared
 * AvatarLoader array.
 */
package unnamed;

public interface ChildSerializerProvider extends ValueSerializer {
    ValueSerializer[] childSerializers();

    default ValueSerializer[] typeParametersSerializers() {
        return AvatarLoader.serializers;
    }
}
