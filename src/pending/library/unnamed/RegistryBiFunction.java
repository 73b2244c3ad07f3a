/*
 * Adapts a BinaryFunction to BiFunction, with kind choosing which StartLocationRegistry method
 * receives the source and both arguments: kind 0 calls c, and any other kind calls b.
 */
package unnamed;

import dev.hotwire.core.security.StartLocationRegistry;

import java.util.function.BiFunction;

public final class RegistryBiFunction implements BiFunction {
    public final byte kind;
    public final BinaryFunction source;

    public RegistryBiFunction(BinaryFunction binaryFunction, byte b) {
        this.kind = b;
        this.source = binaryFunction;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return StartLocationRegistry.c(this.source, obj, obj2);
            default:
                // The source must be a DependencyFactory2 for any kind other than 0, or the cast
                // throws ClassCastException.
                return StartLocationRegistry.b((DependencyFactory2) this.source, obj, obj2);
        }
    }
}
