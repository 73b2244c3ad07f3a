/*
 * Extends jb6 with a nested-scroll callback that reports consumed and unconsumed deltas.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends jb6 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
