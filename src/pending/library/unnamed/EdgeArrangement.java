/*
 * Computes child offsets along one axis by laying the sizes back to back and writing each child's
 * start into outPositions. Mode picks whether the run begins at zero or ends flush with totalSize.
 */
package unnamed;

/**
 * Places children one after another; mode 0 packs them against the end, mode 1 against the start.
 */
public final class EdgeArrangement implements Arrangeable {
    public final byte mode;

    public EdgeArrangement() {
        // The only constructor here fixes mode 1, the start-packed layout.
        this.mode = 1;
    }

    @Override // unnamed.Arrangeable
    public final void arrange(DensityScope densityScope, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.mode) {
            case 0: {
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int length = sizes.length;
                // The leading gap is the leftover space: totalSize 100 with sizes {20, 30} gives
                // positions 50 and 70. If the sizes exceed totalSize, the first position goes
                // negative.
                int position = totalSize - sum;
                int outIndex = 0;
                for (int index = 0; index < length; index++) {
                    int size = sizes[index];
                    // outPositions must be at least as long as sizes, or an
                    // ArrayIndexOutOfBoundsException is thrown.
                    outPositions[outIndex] = position;
                    position += size;
                    outIndex++;
                }
                return;
            }
            default: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                for (int index = 0; index < length; index++) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
