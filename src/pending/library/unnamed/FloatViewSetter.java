/*
 * Float setter that writes one computed value into the first slot of a reused array and applies it
 * to a view through the stored transform.
 */
package unnamed;

import android.view.View;

public final class FloatViewSetter extends FloatSetter {
    public TransformHolder transform;
    public float[] values;

    @Override
    public final void setTransform(TransformHolder transform) {
        this.transform = transform;
    }

    @Override
    public final void applyToView(float f, View view) {
        // values is never allocated here, so it must hold at least one element before the first
        // call; a null array throws NullPointerException.
        this.values[0] = computeValue(f);
        ComposeHelper.applyTransform(transform, view, this.values);
    }
}
