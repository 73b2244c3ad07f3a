/*
 * Layout params that add per-child flags and span bounds to CustomLinearLayoutParams. Each of the
 * three constructors only passes its arguments to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends CustomLinearLayoutParams {
    public boolean isPlaceholder;
    public boolean isSticky;
    /**
     * None of the constructors sets these six fields, so they start at false or 0.
     */
    public int spanEnd;
    public int spanStart;
    public boolean wrapAfter;
    public boolean wrapBefore;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
