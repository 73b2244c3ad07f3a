/*
 * Window insets that answer bounding-rectangle queries from the wrapped platform WindowInsets.
 * Each query translates the compat type mask with InsetsTypes.toPlatformType and forwards it to
 * the matching platform method, with or without regard to visibility; display cutout changes
 * trigger nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends InsetsImpl {
    public BoundingRectsInsets(WindowInsetsCompat windowInsetsCompat, BoundingRectsInsets other) {
        super(windowInsetsCompat, other);
    }

    public BoundingRectsInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        return this.platformInsets.getBoundingRects(InsetsTypes.toPlatformType(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask));
    }

    @Override
    public void onDisplayCutoutChanged() {
    }
}
