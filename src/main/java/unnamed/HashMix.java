package unnamed;

/**
 * One step of a data-class hash: adds the hash of a long to the running value, then multiplies.
 */
public final class HashMix {
    private HashMix() {
    }

    public static int mixLong(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
