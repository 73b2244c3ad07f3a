/*
 * Immutable key pairing a bitmap drawable with a visibility flag, so one drawable shown and hidden
 * gives two distinct keys. Equals and hashCode both use exactly these two fields, so equal keys
 * always hash alike. The drawable must be non-null, since both methods call it directly.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableCacheKey {
    public final BitmapDrawable drawable;
    public final boolean isVisible;

    public DrawableCacheKey(BitmapDrawable drawable, boolean isVisible) {
        this.drawable = drawable;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableCacheKey)) {
            return false;
        }
        DrawableCacheKey drawableCacheKey = (DrawableCacheKey) obj;
        return this.drawable.equals(drawableCacheKey.drawable) && this.isVisible == drawableCacheKey.isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible) + (this.drawable.hashCode() * 31);
    }
}
