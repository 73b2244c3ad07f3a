/*
 * Immutable value of two float points, (x1, y1) and (x2, y2), that passes 2 to its bw6 superclass.
 * equals compares all four with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

import android.text.TextUtils;

public final class ReflectiveCurveTo extends bw6 {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) 
	{
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo that = (ReflectiveCurveTo) object;
        if (Float.compare(this.x1, that.x1) == 0 && Float.compare(this.y1, that.y1) == 0 && Float.compare(this.x2, that.x2) == 0 && Float.compare(this.y2, that.y2) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 then x2 through TextUtils.combine with 31,
        // and adds y2's hash last.
        return Float.hashCode(this.y2) + TextUtils.combine(this.x2, TextUtils.combine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // buildFloatString receives the x1 and y1 labels and values plus the x2 label; the
        // remaining parts are appended below.
        StringBuilder builder = TextUtils.buildFloatString("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(")");
        return builder.toString();
    }
}
