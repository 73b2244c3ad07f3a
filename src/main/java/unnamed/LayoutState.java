/*
 * Mutable holder of one layout pass's values, with public fields and no logic; toString prints
 * only the numeric fields.
 */
package unnamed;

public final class LayoutState {
    public boolean needsRefresh;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean isRecyclable;
    public boolean isPreLayout;

    @Override
    public final String toString() {
        // Labels carry an m prefix that the fields lack, and needsRefresh, isRecyclable and
        // isPreLayout are not printed.
        return "LayoutState{"
                + "mAvailable=" + available
                + ", mCurrentPosition=" + currentPosition
                + ", mItemDirection=" + itemDirection
                + ", mLayoutDirection=" + layoutDirection
                + ", mStartLine=" + startLine
                + ", mEndLine=" + endLine
                + '}';
    }
}
