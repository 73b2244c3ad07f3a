/*
 * Element context that also exposes a ContextKey through getKey.
 */
package unnamed;

public interface Keyed extends ElementContext {
    ContextKey getKey();
}
