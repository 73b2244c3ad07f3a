/*
 * Holds a bitmap and a map of extras, with equality based on their values.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal. Any other type is never equal. Otherwise the bitmaps
        // must be equal, and the extras are compared through ComposeUtils.equalsNullSafe.
        if (this != obj) {
            if (obj instanceof BitmapValue) {
                BitmapValue bitmapValue = (BitmapValue) obj;
                return this.bitmap.equals(bitmapValue.bitmap) && ComposeUtils.equalsNullSafe(this.extras, bitmapValue.extras);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bitmap hash is multiplied by 31 and the extras hash is added. For example, hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        Map map = this.extras;
        StringBuilder sb = new StringBuilder("Value(bitmap=");
        sb.append(bitmap);
        sb.append(", extras=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
