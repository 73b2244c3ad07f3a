/*
 * Serializable singleton EnvironmentConfig whose getters return fixed strings and a one-element
 * alias set. Equality, hashing and toString are constant, so any Beta11Environment behaves like
 * INSTANCE, and serializer() hands out one ObjectSerializer built lazily on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Beta11Environment implements EnvironmentConfig {
    public static final Beta11Environment INSTANCE = new Beta11Environment();

    /**
     * Immutable one-element set returned by getAliases; attempts to add to it throw
     * UnsupportedOperationException.
     */
    public static final Set supportedVersions = Collections.singleton("beta11");

    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first stored
     * value is returned afterwards; decoding always yields INSTANCE.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Beta11", INSTANCE, new Annotation[0]));

    @Override
    public final String getUrl() {
        return "https://beta11.staging.example";
    }

    @Override
    public final String getBaseUrl() {
        return "https://accounts.vendor.example";
    }

    @Override
    public final Set getAliases() {
        return supportedVersions;
    }

    @Override
    public final String toString() {
        return "Beta11";
    }

    @Override
    public final int hashCode() {
        return 2108728339;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Beta11Environment;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
