package unnamed;

/**
 * Single-method callback that takes one untyped value and returns nothing.
 */
public abstract class Consumer3 {
    /**
     * Accepts a value.
     */
    public abstract void accept(Object value);
}
