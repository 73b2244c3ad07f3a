package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** A recording's status as the to-do API names it: active, archived or trashed. */
@Serializable
public enum ApiStatus {
    Active,
    Archived,
    Trashed;

    public static final Companion Companion = new Companion();

    private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("com.evberio.bc4.feature.todos.model.ApiStatus", values(),
                    new String[]{"active", "archived", "trashed"}, new Annotation[][]{null, null, null}));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
