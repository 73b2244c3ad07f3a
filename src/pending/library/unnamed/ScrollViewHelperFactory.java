/*
 * Picks a scroll helper once, at construction. On SDK VANILLA_ICE_CREAM or newer the helper wraps
 * the given NestedScrollView; on older versions the view is not used.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHelperFactory {

    public final ScrollHelper helper;

    public ScrollViewHelperFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            helper = new ApiVersion35ScrollHelper(nestedScrollView);
        } else {
            helper = new LegacyScrollHelper((byte) 14);
        }
    }
}
