package unnamed;

import android.view.View;

/**
 * Callback invoked when window insets are applied to a view.
 */
public interface WindowInsetsListener {
    /**
     * Called when window insets are applied to a view.
     *
     * @param view         the view the insets are applied to
     * @param insetsCompat the insets for the view
     * @return the insets to pass on
     */
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat);
}
