/*
 * Wraps EdgeEffect calls that some platform versions lack, and falls back to older calls when one
 * of them throws.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectSupport {
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable th) {
            // Any Throwable from the attribute-set constructor, including a missing constructor,
            // leads to an effect built from the context alone.
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            // Returns 0 when the distance can't be read, which callers see as no active stretch.
            return 0.0f;
        }
    }

    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // The older onPull reports no consumed amount, so 0 is returned.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
