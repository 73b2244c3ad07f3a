/*
 * Placement step run after measuring, in two shapes picked by the constructor. Kind 0 places one
 * placeable inside a box of width by height, using the box policy's alignment. Kind 1 places each
 * placeable at the y position given by extra and computes its x from a cross-axis alignment. Both
 * read the layout direction from the measuring scope at placement time and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import kotlin.Unit;

public final class MeasureAction implements UnaryFunction {
    public final byte kind;
    public final Object receiver;
    public final Object source;
    /**
     * Source of the layout direction; it is read on every invoke, so placement follows the
     * direction current at that moment.
     */
    public final MeasuringScope density;
    /**
     * For kind 0, width and height are the box size; for kind 1, width is the cross-axis size and
     * height is passed on to the child's own alignment.
     */
    public final int width;
    public final int height;
    public final Object extra;

    /**
     * Note the argument order: this constructor takes width and height before density, unlike the
     * kind 0 constructor.
     */
    public MeasureAction(MeasuredPlaceable[] receiver, MeasurePolicyHolder source, int width, int height, MeasuringScope density, int[] extra) {
        kind = 1;
        this.receiver = receiver;
        this.source = source;
        this.width = width;
        this.height = height;
        this.density = density;
        this.extra = extra;
    }

    public MeasureAction(MeasuredPlaceable receiver, Item source, MeasuringScope density, int width, int height, BoxMeasurePolicy extra) {
        kind = 0;
        this.receiver = receiver;
        this.source = source;
        this.density = density;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Object extra = this.extra;
        IntrinsicScope density = this.density;
        Object source = this.source;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    MeasuredPlaceable placeable = (MeasuredPlaceable) receiver;
                    Item measurable = (Item) source;
                    BoxMeasurePolicy policy = (BoxMeasurePolicy) extra;
                    PlacingScope scope = (PlacingScope) o;
                    LayoutDirectionKind layoutDirection = density.getLayoutDirection();
                    BoxAlignment alignment = policy.alignment;
                    BoxLayoutHelpers.placeInBox(scope, placeable, measurable, layoutDirection, this.width, height, alignment);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MeasuredPlaceable[] placeables = (MeasuredPlaceable[]) receiver;
                    MeasurePolicyHolder holder = (MeasurePolicyHolder) source;
                    int[] positions = (int[]) extra;
                    PlacingScope scope = (PlacingScope) o;
                    int index = 0;
                    // index walks positions in step with placeables, so positions needs at least
                    // as many entries as there are placeables.
                    for (MeasuredPlaceable placeable : placeables) {
                        int next = index + 1;
                        Object parentData = placeable.getParentData();
                        RowColumnParentData rowColumnData;
                        if (parentData instanceof RowColumnParentData) {
                            rowColumnData = (RowColumnParentData) parentData;
                        } else {
                            rowColumnData = null;
                        }
                        LayoutDirectionKind layoutDirection = density.getLayoutDirection();
                        // A child's RowColumnParentData alignment takes priority. Children with no
                        // such parent data, or with a null crossAxisAlignment, fall back to the
                        // holder's horizontal alignment.
                        CrossAxisAlignment alignment = null;
                        if (rowColumnData != null) {
                            alignment = rowColumnData.crossAxisAlignment;
                        }
                        int crossAxisSize = this.width;
                        PlacingScope.placeRelative(scope, placeable,
                                alignment != null
                                        ? alignment.align(crossAxisSize, placeable.width, layoutDirection, placeable, height)
                                        : holder.horizontalAlignment.align(placeable.width, crossAxisSize, layoutDirection),
                                positions[index]);
                        index = next;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
