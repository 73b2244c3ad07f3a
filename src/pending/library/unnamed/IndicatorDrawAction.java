/*
 * Configures a graphics layer for an indicator that slides with an animated progress value. Each
 * call reads the animation's current value, translates the layer vertically, sets a shadow
 * elevation only when the indicator counts as visible, and clips the layer to the stored shape.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorDrawAction implements Mapper {
    public final ProgressHolder progress;
    public final boolean showWhenEmpty;
    public final float offset;
    public final float padding;
    public final LayerShape brush;

    public IndicatorDrawAction(ProgressHolder progress, boolean z, float f, float f2, LayerShape shape) {
        this.progress = progress;
        this.showWhenEmpty = z;
        this.offset = f;
        this.padding = f2;
        this.brush = shape;
    }

    @Override
    public Object invoke(Object p1) {
        float f2;

        LayerScope scope = (LayerScope)p1;
        ProgressHolder value = this.progress;
        float f = ((Number)value.animation.currentValue()).floatValue();
        boolean z = true;
        // The indicator counts as visible when progress is above zero or showWhenEmpty is set.
        boolean z2 = f > 0.0f;
        if(!z2 && !this.showWhenEmpty) {
            z = false;
        }

        // translationY is offset in px times progress minus the layer height: with offset 10 px
        // and height 40 px, progress 0 gives -40 and progress 1 gives -30.
        float f1 = ((Number)value.animation.currentValue()).floatValue();
        // The low 32 bits of the packed size hold the height.
        scope.setTranslationY(scope.toPx(this.offset) * f1 - Float.intBitsToFloat(((int)(scope.size & 0xFFFFFFFFL))));
        if(z) {
            // padding is multiplied by density, i.e. treated as dp, to give the shadow elevation
            // in pixels.
            f2 = scope.densityHolder.getDensity() * this.padding;
        }
        else {
            f2 = 0.0f;
        }

        scope.setShadowElevation(f2);
        scope.setShape(this.brush);
        scope.setClip(true);
        return Unit.INSTANCE;

    }
}
