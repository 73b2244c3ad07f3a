/*
 * Exposes two static mutable RectF objects shared by every caller.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectCache {
   public static final RectF tempRectA = new RectF();
   public static final RectF tempRectB = new RectF();
}
