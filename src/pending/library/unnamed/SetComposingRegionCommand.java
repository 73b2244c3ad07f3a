/*
 * Command holding start and end offsets. When applied to an lv2 buffer, it resets the buffer's d
 * and e to -1 if d was not -1. It then clamps both offsets into [0, text length] and calls e with
 * the smaller one first. Equality and hashing use both offsets.
 */
package unnamed;

public final class SetComposingRegionCommand implements ev2 {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(lv2 editingBuffer) {
        boolean isComposing = editingBuffer.d != -1;
        TextBuffer textBuffer = editingBuffer.a;
        if (isComposing) {
            editingBuffer.d = -1;
            editingBuffer.e = -1;
        }
        int length = textBuffer.length();
        int range = IntRanges.coerceIn(this.start, 0, length);
        int length2 = textBuffer.length();
        int range2 = IntRanges.coerceIn(this.end, 0, length2);
        // Equal clamped offsets make no call. Example: with length 5, start 7 and end 2 clamp to 5
        // and 2, so e(2, 5) runs.
        if (range != range2) {
            if (range < range2) {
                editingBuffer.e(range, range2);
            } else {
                editingBuffer.e(range2, range);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 1 and end 2 hash to 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SetComposingRegionCommand(start=");
        StringBuilder append = builder.append(this.start).append(", end=");
        append.append(this.end).append(')');
        return builder.toString();
    }
}
