/*
 * Records where one Paragraph sits inside a larger multi-paragraph text: its character range, line
 * range and vertical top and bottom. convertOffset turns a packed paragraph-local range into
 * global offsets by adding startIndex to both ends. convertLine clamps a value into the character
 * range and makes it local. Equality compares the paragraph by reference plus every index and
 * coordinate.
 */
package unnamed;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {

    public final Paragraph paragraph;
    public final float top;
    public final float bottom;

    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts both packed ends of the range by this paragraph's start index.
    public final long convertOffset(long paragraphOffset, boolean clamp) {
        // The upper 32 bits hold one end and the lower 32 bits the other. With clamp set, the zero
        // range is returned unchanged. Otherwise, ends 2 and 5 in a paragraph starting at 10
        // become 12 and 15.
        if (clamp) {
            long zeroRange = Marker.ZERO;
            if (Marker.isEqual(paragraphOffset, zeroRange)) {
                return zeroRange;
            }
        }
        int base = Marker.BASE;
        int startIndex = this.startIndex;
        return RangePacking.pack((int) (paragraphOffset >> 32) + startIndex, (int) (paragraphOffset & 0xFFFFFFFFL) + startIndex);
    }

    /**
     * Clamps into [startIndex, endIndex] and then subtracts startIndex; with a range of 10..20,
     * input 25 gives 10 and input 3 gives 0.
     */
    public final int convertLine(int coordinate) {
        return MathUtils.clamp(coordinate, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final String toString() {
        StringBuilder hS = new StringBuilder("ParagraphInfo(paragraph=");
        hS.append(this.paragraph);
        hS.append(", startIndex=");
        hS.append(this.startIndex);
        hS.append(", endIndex=");
        Helpers.appendPair(hS, this.endIndex, ", startLineIndex=", this.startLineIndex, ", endLineIndex=");
        hS.append(this.endLineIndex);
        hS.append(", top=");
        hS.append(this.top);
        hS.append(", bottom=");
        hS.append(this.bottom);
        hS.append(")");
        return hS.toString();
    }

    @Override
    public final boolean equals(Object paragraph) {
        if (this == paragraph) {
            return true;
        }
        if (!(paragraph instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo) paragraph;
        // The paragraph is compared by reference, not equals. The floats use Float.compare, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        if (this.paragraph != other.paragraph) {
            return false;
        }

        int startIndex = this.startIndex;
        int startIndex2 = other.startIndex;
        int endIndex = this.endIndex;
        int endIndex2 = other.endIndex;
        int startLineIndex = this.startLineIndex;
        int startLineIndex2 = other.startLineIndex;
        int endLineIndex = this.endLineIndex;
        int endLineIndex2 = other.endLineIndex;

        return startIndex == startIndex2
        && endIndex == endIndex2
        && startLineIndex == startLineIndex2
        && endLineIndex == endLineIndex2
                && Float.compare(this.top, other.top) == 0
                && Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the paragraph, the four indices and top through a multiply-by-31 chain, then adds
        // bottom's hash.
        return Float.hashCode(this.bottom) + HashCombiner.combineFloat(this.top, StringFormatter.combine(this.endLineIndex, StringFormatter.combine(this.startLineIndex, StringFormatter.combine(this.endIndex, StringFormatter.combine(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }
}
