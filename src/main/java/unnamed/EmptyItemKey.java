/*
 * Stateless singleton key that always reports id Long.MIN_VALUE and type 1; reuse INSTANCE instead
 * of constructing new ones.
 */
package unnamed;

public final class EmptyItemKey implements Identifiable2 {

    public static final EmptyItemKey INSTANCE = new EmptyItemKey();

    @Override
    public final long getId() {
        return Long.MIN_VALUE;
    }

    @Override
    public final int getType() {
        return 1;
    }
}
