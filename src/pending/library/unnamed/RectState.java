/*
 * Holds an IntRect in an observable state holder and reports its edges as the four MeasurePolicy2
 * insets, ignoring the density and layout direction arguments. setRect replaces the rect, so later
 * edge reads and equals see the new value. hashCode depends only on the name, so it stays the same
 * across setRect calls.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public final class RectState implements MeasurePolicy2 {
    public final String name;
    public final StateHolder delegate;

    public RectState(IntRect rect, String name) {
        this.name = name;
        // The rect lives in a state holder rather than a plain field, so edge reads go through
        // that holder's getValue.
        this.delegate = ViewHelpers2.createState(rect);
    }

    @Override // unnamed.MeasurePolicy2
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return getRect().left;
    }

    @Override // unnamed.MeasurePolicy2
    public final int getTop(DensityScope density) {
        return getRect().top;
    }

    @Override // unnamed.MeasurePolicy2
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return getRect().right;
    }

    @Override // unnamed.MeasurePolicy2
    public final int getBottom(DensityScope density) {
        return getRect().bottom;
    }

    public final IntRect getRect() {
        return (IntRect) this.delegate.getValue();
    }

    public final void setRect(IntRect rect) {
        this.delegate.setValue(rect);
    }

    public final boolean equals(Object other) {
        // Compares only the current rects; two instances with different names but equal rects are
        // equal.
        return (other instanceof RectState) && ComposeUtils.equalsNullSafe(getRect(), ((RectState) other).getRect());
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        // Reads the rect four times; name "inset" with rect 0, 10, 100, 200 prints "inset(left=0,
        // top=10, right=100, bottom=200)".
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(")");
        return sb.toString();
    }
}
