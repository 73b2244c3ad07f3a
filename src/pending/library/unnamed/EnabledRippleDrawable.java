/*
 * A wrapper drawable that forwards drawing, hotspot updates, state changes and visibility changes
 * only while enabled is true.
 */
package unnamed;

import androidx.core.graphics.drawable.WrappedDrawable;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class EnabledRippleDrawable extends WrappedDrawable {

    /**
     * Starts false, so nothing draws until a caller sets it.
     */
    public boolean enabled;

    @Override
    public final void draw(Canvas canvas) {
        if (enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public final void setHotspot(float x, float y) {
        if (enabled) {
            super.setHotspot(x, y);
        }
    }

    @Override
    public final void setHotspotBounds(int left, int top, int right, int bottom) {
        if (enabled) {
            super.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public final boolean setState(int[] state) {
        // While disabled, the wrapped drawable never sees the state. setVisible below works the
        // same way. Both return false, reporting no change.
        return enabled ? super.setState(state) : false;
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        return enabled ? super.setVisible(visible, restart) : false;
    }

    public EnabledRippleDrawable(Drawable drawable) {
        super(drawable);
    }
}
