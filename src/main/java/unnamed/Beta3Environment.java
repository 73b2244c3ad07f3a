/*
 * Provides a single stateless environment definition named Beta3, which returns fixed base and
 * accounts URLs and the one alias beta3 through the EnvironmentConfig methods. Its serializer is
 * an ObjectSerializer created lazily on first request, so deserializing always yields the shared
 * INSTANCE.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Beta3Environment implements EnvironmentConfig {
    public static final Beta3Environment INSTANCE;
    public static final Set aliases;
    public static final Lazy serializerLazy;

    static {
        INSTANCE = new Beta3Environment();
        aliases = Collections.singleton("beta3");
        // PUBLICATION mode lets concurrent first callers each build a serializer, but only one
        // value is kept and returned from then on.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Beta3", INSTANCE, new Annotation[0]));
    }

    @Override
    public final String getBaseUrl() {
        return "https://accounts.example";
    }

    @Override
    public final Set getAliases() {
        return aliases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two Beta3Environment objects compare equal, so hashCode returns one constant to stay
        // consistent with equals.
        return !(obj instanceof Beta3Environment) ? false : true;
    }

    @Override
    public final String getUrl() {
        return "https://beta3.staging.example";
    }

    @Override
    public final int hashCode() {
        return 899307488;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Beta3";
    }
}
