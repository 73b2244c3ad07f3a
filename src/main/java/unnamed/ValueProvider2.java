/*
 * Declares a single method, get, that returns an untyped value.
 */
package unnamed;

public interface ValueProvider2 {
    public abstract Object get();
}
