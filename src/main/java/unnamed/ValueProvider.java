package unnamed;

/**
 * Supplies a ProvidedValue through its single getter.
 */
public interface ValueProvider {
    ProvidedValue getValue();
}
