/*
 * Callback bound to a SheetState whose kind byte picks one of three actions. Kind 0 returns the
 * result of the state's b function as a Float. The other two kinds scale a graphics layer by how
 * far the draggable offset sits below the anchor value from e(), and set its offset from
 * offsetOf(0.5f, 0.0f) on every call. Kind 1 uses the reciprocal of the default kind's factor.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.Unit;

public final class OffsetLambda implements Callback {
    public final byte kind;
    public final SheetState state;

    public OffsetLambda(SheetState sheetState, byte kind) {
        this.kind = kind;
        this.state = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = 1.0f;
        switch (this.kind) {
            case 0:
                ((Float) obj).getClass();
                return Float.valueOf(((Number) this.state.b.invoke()).floatValue());
            case 1:
                SheetState sheetState = this.state;
                DrawContext graphicsLayer = (DrawContext) obj;
                AnchoredDraggableState anchoredDraggableState = sheetState.d;
                float offset = anchoredDraggableState.offset.getValue();
                float maxAnchor = anchoredDraggableState.getAnchors().e();
                // h is the distance below the anchor value, or 0 at or past it, which leaves the
                // scale at 1.
                float h = offset < maxAnchor ? maxAnchor - offset : 0.0f;
                if (h > 0.0f) {
                    // With H the low 32 bits of size read as a float, the factor reduces to
                    // H/(H+h). For H = 400 and h = 100 it gives 0.8. With H = 0, float division
                    // gives 1/Infinity = 0 and no exception.
                    f = 1.0f / ((Float.intBitsToFloat((int) (graphicsLayer.size & 4294967295L)) + h) / Float.intBitsToFloat((int) (graphicsLayer.size & 4294967295L)));
                }
                graphicsLayer.setScale(f);
                graphicsLayer.setOffset(CoroutineUtils2.offsetOf(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                SheetState sheetState2 = this.state;
                DrawContext graphicsLayer2 = (DrawContext) obj;
                AnchoredDraggableState anchoredDraggableState2 = sheetState2.d;
                float offset2 = anchoredDraggableState2.offset.getValue();
                float maxAnchor2 = anchoredDraggableState2.getAnchors().e();
                float h2 = offset2 < maxAnchor2 ? maxAnchor2 - offset2 : 0.0f;
                if (h2 > 0.0f) {
                    // Here the factor is (H+h)/H, the reciprocal of kind 1's: H = 400 and h = 100
                    // give 1.25, so the two kinds undo each other. With H = 0 the factor is
                    // Infinity.
                    f = (Float.intBitsToFloat((int) (graphicsLayer2.size & 4294967295L)) + h2) / Float.intBitsToFloat((int) (graphicsLayer2.size & 4294967295L));
                }
                graphicsLayer2.setScale(f);
                graphicsLayer2.setOffset(CoroutineUtils2.offsetOf(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
