/*
 * Builds a cache key from the runtime class's Kotlin qualified name, an underscore, then
 * keyValue().
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class TypeNamedKey {
    public abstract TodoNodeId keyValue();

    public final String getCacheKey() {
        return Reflection.getOrCreateKotlinClass(getClass()).getQualifiedName() + "_" + keyValue();
    }
}
