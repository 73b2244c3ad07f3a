/*
 * Single-method contract that returns its items as a raw, untyped Iterable.
 */
package unnamed;

public interface ItemsProvider {
    Iterable getItems();
}
