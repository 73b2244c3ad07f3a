/*
 * Mutable holder for two int counters and two boolean flags, all starting at zero or false.
 */
package unnamed;

public final class PairState {
    public int count;
    public int capacity;
    public boolean enabled;
    public boolean hidden;
}
