/*
 * Tests one inherited bit position: bitIndex 3 gives mask 8, so bitfield 10 returns true.
 */
package unnamed;

public final class BitFlagAccessor extends FlagField {
    public final Boolean hasFlag(int bitfield) {
        int bit = 1 << bitIndex;
        return (bitfield & bit) != 0;
    }

    public BitFlagAccessor(byte bitPosition, int numOperators, int isRight) {
        super(bitPosition, numOperators, isRight);
    }
}
