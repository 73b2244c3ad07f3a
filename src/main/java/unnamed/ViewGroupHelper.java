/*
 * Static pass-throughs to ViewGroup's child drawing order and layout suppression, so callers reach
 * both through one helper.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int getChildDrawingOrder(ViewGroup group, int drawingPosition) {
        return group.getChildDrawingOrder(drawingPosition);
    }

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        group.suppressLayout(suppressed);
    }
}
