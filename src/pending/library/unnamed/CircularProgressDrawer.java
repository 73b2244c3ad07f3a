/*
 * Draw-behind callback for a circular progress indicator. It reads three animation values, rotates
 * the canvas about its center, and draws an arc plus a track over the rest of the circle, leaving
 * a gap on each side. The canvas is saved first and restored in finally, so the rotation never
 * reaches later drawing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.Unit;

public final class CircularProgressDrawer implements Mapper {

    public final AnimationState angleAnimation;
    public final boolean reverse;
    public final float baseAngle;
    public final float extraAngle;
    public final AnimationState startAnimation;
    public final AnimationState endAnimation;
    public final long trackColor;
    public final StrokeStyle strokeCap;
    public final long arcColor;

    public CircularProgressDrawer(AnimationState rotateAnimation, int rotateReverse, float arcAngle,
                                  float credibleArcAngle, AnimationState transition1Animation,
                                  AnimationState transition2Animation, long trackColor,
                                  StrokeStyle strokeCap,
                                  long arcColor) {
        this.angleAnimation = rotateAnimation;
        // Nonzero means true. When it is set and the area is no taller than wide, baseAngle plus
        // extraAngle is used as the gap.
        this.reverse = rotateReverse != 0;
        this.baseAngle = arcAngle;
        this.extraAngle = credibleArcAngle;
        this.startAnimation = transition1Animation;
        this.endAnimation = transition2Animation;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.arcColor = arcColor;
    }

    @Override
    public final Object invoke(Object $this$drawBehind) {
        long capturedTrackColor = this.trackColor;
        StrokeStyle capturedStrokeCap = this.strokeCap;
        long capturedArcColor = this.arcColor;
        DrawScope drawScope = (DrawScope) $this$drawBehind;
        float rotationAngle = ((Number) this.angleAnimation.valueState.getValue()).floatValue() * 360.0f;
        // Size packs width in the high 32 bits and height in the low 32. The gap in dp becomes
        // degrees of a circle as wide as the area, so 10 dp across 100 dp gives 10 / (100 * pi) *
        // 360, about 11.46 degrees.
        float baseDegrees = (this.reverse && !(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.size() >> 32))) ? this.baseAngle + this.extraAngle : this.baseAngle) / ((float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.size() >> 32))) * 3.141592653589793)) * 360.0f;
        float start = ((Number) this.startAnimation.valueState.getValue()).floatValue();
        // The sum of both animations is the rotation for the whole canvas.
        float sweepDegrees = ((Number) this.endAnimation.valueState.getValue()).floatValue() + start;
        long drawSize = drawScope.center();
        DrawContext cc = drawScope.drawContext();
        long oldSize = cc.getSize();
        cc.getCanvas().save();
        try {
            ((DrawTransform) cc.transform).rotate(drawSize, sweepDegrees);
            // The gap is min(arc, gap) on each side. With an arc of 90 and a gap of 11.46, the
            // track starts at 101.46 and sweeps 247.08.
            ProgressIndicators.drawIndicatorArc(drawScope, Math.min(rotationAngle, baseDegrees) + rotationAngle, (360.0f - rotationAngle) - (Math.min(rotationAngle, baseDegrees) * 2.0f), capturedTrackColor, capturedStrokeCap);
            ProgressIndicators.drawIndicatorArc(drawScope, 0.0f, rotationAngle, capturedArcColor, capturedStrokeCap);
            return Unit.INSTANCE;
        } finally {
            Helpers.restoreCanvas(cc, oldSize);
        }
    }
}
