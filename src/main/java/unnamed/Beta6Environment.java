/*
 * Describes one fixed environment as a serializable singleton implementing EnvironmentConfig. It
 * supplies two constant endpoint strings, a one-element alias set and a lazily built object
 * serializer. Equality accepts any Beta6Environment instance, and hashCode returns a constant that
 * agrees with it.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class Beta6Environment implements EnvironmentConfig {
    public static final Beta6Environment INSTANCE = new Beta6Environment();
    public static final Set SUPPORTED_VERSIONS = Collections.singleton("beta6");
    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer but only one result
     * is kept. Its serial name equals the toString text.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Beta6", INSTANCE, new Annotation[0]));

    @Override
    public final String getBaseUrl() {
        return "https://login.example";
    }

    @Override
    public final Set getAliases() {
        return SUPPORTED_VERSIONS;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Beta6Environment);
    }

    @Override
    public final String getUrl() {
        return "https://env6.staging.example";
    }

    @Override
    public final int hashCode() {
        return 899307491;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Beta6";
    }
}
