/*
 * Mapper that places a layout through ItemPlacer.placeWithDefaults, using a draw action built from
 * the captured indicator settings.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorPlacementMapper implements Mapper {

	public final LayoutMeasurer layoutMeasurer;
	public final IndicatorMeasurePolicy measurePolicy;
	public final boolean useSpacing;
	public final float startSpacing;
	public final float endSpacing;
	public final ItemAlignment alignment;

	public IndicatorPlacementMapper(LayoutMeasurer layoutMeasurer, IndicatorMeasurePolicy measurePolicy, boolean useSpacing, float startSpacing, float endSpacing, ItemAlignment alignment) {
		this.layoutMeasurer = layoutMeasurer;
		this.measurePolicy = measurePolicy;
		this.useSpacing = useSpacing;
		this.startSpacing = startSpacing;
		this.endSpacing = endSpacing;
		this.alignment = alignment;
	}

	@Override
	public final Object invoke(Object value) {
		// Each call creates a fresh IndicatorDrawAction from the same stored policy, spacing flag,
		// start and end spacing and alignment. The argument must be an ItemPlacer, or the cast
		// fails.
		ItemPlacer.placeWithDefaults((ItemPlacer) value, this.layoutMeasurer, 0, 0, new IndicatorDrawAction(this.measurePolicy, this.useSpacing, this.startSpacing, this.endSpacing, this.alignment), 4);
		return Unit.INSTANCE;
	}
}
