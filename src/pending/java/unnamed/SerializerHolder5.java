/*
 * Singleton whose serializer() returns one shared static serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public static final SerializerHolder5 INSTANCE = new SerializerHolder5();

    public final KSerializer serializer() {
        return hy6.c;
    }
}
