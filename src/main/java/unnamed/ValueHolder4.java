/*
 * An abstraction for anything that exposes a single untyped value.
 */
package unnamed;

public interface ValueHolder4 {
    Object getValue();
}
