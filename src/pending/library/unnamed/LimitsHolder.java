/*
 * Groups three BoundKeys: base uses the given key, while min and max are created with a null key.
 */
package unnamed;

public final class LimitsHolder {
    public final BoundKey base;
    public final BoundKey min;
    public final BoundKey max;

    public LimitsHolder(String baseKey) {
        this.base = new BoundKey(baseKey, "base");
        this.min = new BoundKey(null, "min");
        this.max = new BoundKey(null, "max");
    }
}
