/*
 * Growable char buffer: chars holds the data, size counts the chars used, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends CharBufferBase {
    public char[] chars;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.chars, this.size);
    }

    @Override
    public final void ensureCapacity(int required) {
        char[] current;
        current = this.chars;
        if (current.length < required) {
            // Doubles the capacity, or jumps straight to required if that is larger: length 4
            // needing 5 grows to 8, and length 4 needing 20 grows to 20.
            int length = current.length << 1;
            if (required >= length) {
                length = required;
            }

            this.chars = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
