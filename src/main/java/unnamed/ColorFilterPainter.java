/*
 * Base class that holds one Android ColorFilter for subclasses to read.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterPainter {
    public final ColorFilter colorFilter;

    public ColorFilterPainter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
