/*
 * Abstract Drawable base holding a shared DEFAULT_ALPHA constant, which a static block sets to 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
    public static final int DEFAULT_ALPHA;

    static {
        DEFAULT_ALPHA = 0;
    }
}
