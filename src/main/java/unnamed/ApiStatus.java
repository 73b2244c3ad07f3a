package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/** A recording's status as the to-do API names it: active, archived or trashed. */
@Serializable
public enum ApiStatus {
    Active,
    Archived,
    Trashed;

    public static final Companion Companion = new Companion();

    private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory2((byte) 6));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
