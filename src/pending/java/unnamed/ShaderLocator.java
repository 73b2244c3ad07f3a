/*
 * Resolves a lookup key to a result; INSTANCE holds one shared companion object.
 */
package unnamed;

public interface ShaderLocator {
    ShaderLocatorCompanion INSTANCE = new ShaderLocatorCompanion();

    LookupResult resolve(LookupKey key);
}
