/*
 * Margin layout parameters that add a column index, a span count, a weight and a fill flag for
 * each child. Each constructor only delegates to MarginLayoutParams, so the extra fields start at
 * 0, 0, 0f and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int columnIndex;
    public int spanCount;
    public float weight;
    public boolean fillRemaining;

    /**
     * Copies only the margin and size data, so copying from another WeightedLayoutParams does not
     * carry over its column, span, weight or fill values.
     */
    public WeightedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
