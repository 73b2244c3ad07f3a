/*
 * One yl3 with three behaviours chosen by kind, which each constructor fixes. Kind 0 answers a
 * Boolean from paging numbers. Kind 1 returns a page index bounded through WindowLayouts.clamp.
 * Kind 2 picks the selection end on a text line. arg1, arg2, state, dep1 and dep2 mean different
 * things per kind, so invoke casts them according to the constructor that ran.
 */
package unnamed;

public final class LineOffsetComputation implements yl3 {
    public final int arg1;
    public final int arg2;
    public final byte kind;
    public final Object state;
    public final Object dep1;
    public final Object dep2;

    public LineOffsetComputation(int limit, int index, PageSource pageSource, Integer startOffset, ValueHolder4 pageState) {
        kind = 0;
        this.arg1 = limit;
        this.arg2 = index;
        this.state = pageSource;
        this.dep1 = startOffset;
        this.dep2 = pageState;
    }

    public LineOffsetComputation(int limit, int index, PageSource pageSource, ValueHolder4 pageState, ValueHolder4 layoutGeometry) {
        kind = 1;
        this.arg1 = limit;
        this.arg2 = index;
        this.state = pageSource;
        this.dep1 = pageState;
        this.dep2 = layoutGeometry;
    }

    public LineOffsetComputation(LineLayout lineLayout, int selection, int paneIndex, LineState lineState, y05 styledText) {
        kind = 2;
        this.state = lineLayout;
        this.arg1 = selection;
        this.arg2 = paneIndex;
        this.dep1 = lineState;
        this.dep2 = styledText;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PageSource pageSource = (PageSource) state;
                int limit = arg1;
                int index = arg2;
                Integer startOffset = (Integer) dep1;
                ValueHolder4 pageState = (ValueHolder4) dep2;
                // Example: page value 2, limit 10, index 3 gives 2*9 + 3*10 = 48.
                int displayedEnd = ((Number) pageState.getValue()).intValue() * (limit - 1) + index * limit;
                // Returns false only when displayedEnd is within the page count and limit is at
                // least startOffset, where null counts as 0. With page count 50, 48 <= 50 and 10
                // >= 0, so the answer is false.
                return Boolean.valueOf(!(displayedEnd <= PageMetrics.pageCount(pageSource.totalCount) && limit >= (startOffset != null ? startOffset.intValue() : 0)));
            }
            case 1: {
                PageSource pageSource = (PageSource) state;
                int limit = arg1;
                int index = arg2;
                ValueHolder4 pageState = (ValueHolder4) dep1;
                ValueHolder4 layoutGeometry = (ValueHolder4) dep2;
                // A zero divisor returns index directly, avoiding ArithmeticException. Otherwise
                // the float sum is cut to int before the integer division. With count 100,
                // geometry 20.5, page 2 and limit 8, 81.5 becomes 81, divided by 10 gives 8,
                // passed with 0 and index to clamp.
                return ((Number) pageState.getValue()).intValue() + limit != 0
                        ? WindowLayouts.clamp((int) (PageMetrics.pageCount(pageSource.totalCount) - ((Number) layoutGeometry.getValue()).floatValue() + ((Number) pageState.getValue()).intValue()) / (((Number) pageState.getValue()).intValue() + limit), 0, index)
                        : index;
            }
            default: {
                LineLayout source = (LineLayout) state;
                int selection = arg1;
                int paneIndex = arg2;
                wa9 layoutResult = (wa9) source.layoutResult;
                LineState result = (LineState) dep1;
                y05 styledText = (y05) dep2;
                int lineIndex = ((Number) styledText.getValue()).intValue();
                boolean isRtl = result.isRtl;
                boolean crossed = result.getAffinity() == Affinity.CROSSED;
                // k packs two offsets in one long: the upper 32 bits are read as lineStart, the
                // lower 32 bits as lineEnd.
                long range = layoutResult.k(selection);
                ComposeLayout lineOffsets = layoutResult.b;
                int lineStart = (int) (range >> 32);
                int lineCount = lineOffsets.lineCount;
                // A start not on lineIndex is replaced by h of that line, or of the last line when
                // lineIndex is past the end.
                if (lineOffsets.lineOf(lineStart) != lineIndex) {
                    if (lineIndex >= lineCount) {
                        lineStart = layoutResult.h(lineCount - 1);
                    } else {
                        lineStart = layoutResult.h(lineIndex);
                    }
                }
                int lineEnd = (int) (range & 0xffffffffL);
                // The end is corrected the same way through offsetAt(line, false).
                if (lineOffsets.lineOf(lineEnd) != lineIndex) {
                    if (lineIndex >= lineCount) {
                        lineEnd = lineOffsets.offsetAt(lineCount - 1, false);
                    } else {
                        lineEnd = lineOffsets.offsetAt(lineIndex, false);
                    }
                }
                return lineStart == paneIndex ? source.select(lineEnd) : (lineEnd == paneIndex ? source.select(lineStart) : source.select((isRtl ^ crossed ? selection > lineEnd : selection >= lineStart) ? lineEnd : lineStart));
            }
        }
    }
}
