/*
 * Draw callback that splits a full circle into two arcs by a fraction: the remainder in the track
 * color and the done part in the progress color.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ArcPairDrawer implements Function1 {
    public final float progress;
    public final long trackColor;
    public final long progressColor;

    public ArcPairDrawer(long trackColor, long progressColor, float progress) {
        this.progress = progress;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawBehind = (DrawScope) obj;
        float fullCircle = 360;
        // For progress 0.25 the sweep is 90, so the track arc starts at 0 and sweeps 270 while the
        // progress arc covers -90 to 0; progress in 0..1 keeps the two sweeps summing to 360.
        float sweep = this.progress * fullCircle;
        // Remaining part of the circle first, then the progress part, both starting from the top.
        SharedBridges.drawArc(drawBehind, this.trackColor, sweep + -90.0f, fullCircle - sweep, true);
        SharedBridges.drawArc(drawBehind, this.progressColor, -90.0f, sweep, true);
        return Unit.INSTANCE;
    }
}
