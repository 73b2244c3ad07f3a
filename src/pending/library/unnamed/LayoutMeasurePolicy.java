/*
 * Measure policy that hands sizing to MeasureLogic and placement to a PlacementLambda, with both
 * sharing one insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy implements et5 {
    public final e56 measureState;
    public final MeasureLogic measureLogic;
    public final MeasureContext constraints;

    public LayoutMeasurePolicy(e56 measureState, MeasureLogic measureLogic, MeasureContext constraints) {
        this.measureState = measureState;
        this.measureLogic = measureLogic;
        this.constraints = constraints;
    }

    @Override
    public final RenderableNode d(gt5 $this$MeasurePolicy, List measurables, long constraints) {
        LinkedHashMap placements = new LinkedHashMap<>();
        // the value is read only for the side effect of reading it
        this.measureState.getValue();
        gy4 layoutDirection = $this$MeasurePolicy.getLayoutDirection();
        MeasureContext context = this.constraints;
        // The same map goes to computeSize and then to the lambda, so whatever computeSize records
        // there is what placement reads.
        long size = measureLogic.computeSize(constraints, layoutDirection, context, measurables, placements);
        PlacementLambda placement = new PlacementLambda(measureLogic, measurables, placements, (byte) 1);
        // size packs the width into the high 32 bits and the height into the low 32: (200L << 32)
        // | 80 gives width 200 and height 80.
        return $this$MeasurePolicy.G((int) (size >> 32), (int) (size & 4294967295L), tx2.a, placement);
    }
}
