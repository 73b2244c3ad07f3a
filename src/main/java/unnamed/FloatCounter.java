/*
 * Returns a running total that grows by step on each value() call; starting from 0 with a step of
 * 0.5, it gives 0.5, 1.0, 1.5.
 */
package unnamed;

public final class FloatCounter implements FloatProvider {
    public float current;
    public float step;

    @Override
    public final float value() {
        current += step;
        return current;
    }
}
