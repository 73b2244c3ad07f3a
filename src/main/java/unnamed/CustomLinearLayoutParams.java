package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {
    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams s) {
        super(s);
    }

    /**
     * Keeps the source margins, whereas the ViewGroup.LayoutParams overload copies only width and
     * height.
     */
    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams s) {
        super(s);
    }
}
