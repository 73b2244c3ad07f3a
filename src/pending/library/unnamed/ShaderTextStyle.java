/*
 * A text span that paints its characters with a shader and an alpha. Android calls updateDrawState
 * while drawing, and the shader comes from a derived holder that wraps a task which receives this
 * span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final LazyHolder cachedSize;
    public final DerivedStateImpl shader;
    public final GradientSpec gradient;
    public final float alpha;

    public ShaderTextStyle(GradientSpec gradient, float alpha) {
        this.gradient = gradient;
        this.alpha = alpha;
        this.cachedSize = ViewHelpers2.createState(new PointerOffset(9205357640488583168L)); // two packed NaN floats mark the size as unspecified
        this.shader = CacheHolders.createWrapper(new SwitchTask(this, (byte) 25));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        ComposeUtilKt.setTextAlpha(tp, alpha);
        // The shader is read from the derived holder on each draw rather than kept as a plain
        // field.
        tp.setShader((Shader)this.shader.getValue());
    }
}
