/*
 * Returns a view's root window insets as WindowInsetsCompat, or null when the view has none.
 * Before returning, the wrapper's impl is linked to the wrapper itself and to the view's root
 * view, and setInsetsForRoot receives that root. dispatchDone is called last.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat forView = WindowInsetsCompat.toWindowInsetsCompat(null, rootWindowInsets);
        WindowInsetsCompat windowInsetsCompat = forView;
        WindowInsetsImpl windowInsetsImpl = forView.mImpl;
        windowInsetsImpl.setWindowInsetsCompat(windowInsetsCompat);
        View rootView = view.getRootView();
        windowInsetsImpl.setRootView(rootView);
        windowInsetsImpl.setInsetsForRoot(rootView);
        windowInsetsImpl.dispatchDone();
        return forView;
    }
}
