/*
 * Measures a child and reports its size packed into one long, with width in the high 32 bits and
 * height in the low 32 bits. On the main pass with a transition attached, the reported size is the
 * current value of an animation driven toward the child's measured size. Without a transition, the
 * measured size is reported unchanged. Lookahead passes record their placeable and size in
 * separate fields and lay out with lookaheadPlacer, while main passes use placer. lastMeasuredSize
 * starts at, and is reset by onReset to, the same packed marker.
 */
package unnamed;

public final class OffsetMeasurePolicy2 extends MeasureNodeBase {
	public final Placer lookaheadPlacer;
	public final Placer placer;
	public SharedCache transition;
	public StateHolder layoutCoordinates;
	public ModifierState modifierState;
	public long size;
	public long lookaheadSize;
	public long lastMeasuredSize;
	
	public MeasuredLayout placeable;
	public MeasuredLayout lookaheadPlaceable;
	
	@Override
	public final void onReset() {
		// packed marker for a size that has not been measured
		this.lastMeasuredSize = -9223372034707292160L;
	}
	
	@Override
	public final RenderableNode measure(LayoutMeasureScope measureScope, Item item, long constraints) {
		long measuredSize;
		final MeasuredLayout measured = item.measure(constraints);
		if (measureScope.isLookingAhead()) {
			// Packing example: width 100 and height 50 give (100 << 32) | 50. Masking the height
			// with 0xFFFFFFFF stops a negative int height from sign-extending into the width bits.
			measuredSize = (long) measured.width << 32 | measured.height & 4294967295L;
		} else {
			final SharedCache transition = this.transition;
			final int width = measured.width;
			if (transition == null) {
				measuredSize = (long) width << 32 | measured.height & 4294967295L;
				this.lastMeasuredSize = measuredSize;
			}
			else {
				// The animation is handed two lambdas carrying this policy and the target size,
				// told apart by the byte tag 0 or 1.
				final long targetSize = (long) width << 32 | measured.height & 4294967295L;
				final DelegatedValueEvaluator animatedSize = transition.animate(new AnimatedOffsetLambda(this, targetSize, (byte)0), null, null, new AnimatedOffsetLambda(this, targetSize, (byte)1));
				// The animated value is read back as an OffsetValue's packed long, so it unpacks
				// the same way as a directly measured size.
				measuredSize = ((OffsetValue) animatedSize.getValue()).packedValue;
				this.lastMeasuredSize = ((OffsetValue) animatedSize.getValue()).packedValue;
			}
		}
		final boolean lookingAhead = measureScope.isLookingAhead();
		final NoAlignmentLines alignmentLines = NoAlignmentLines.INSTANCE;
		if (lookingAhead) {
			this.lookaheadPlaceable = measured;
			this.lookaheadSize = measuredSize;
			// Unpacking mirrors the packing: shifting right by 32 recovers the width, and masking
			// the low 32 bits recovers the height.
			return measureScope.layout((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), alignmentLines, this.lookaheadPlacer);
		}
		this.placeable = measured;
		this.size = measuredSize;
		return measureScope.layout((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), alignmentLines, this.placer);
	}
	
	public OffsetMeasurePolicy2(final SharedCache transition, final StateHolder layoutCoordinates, final ModifierState modifierState) {
		super((byte)1);
		this.transition = transition;
		this.layoutCoordinates = layoutCoordinates;
		this.modifierState = modifierState;
		this.size = 0L;
		this.lookaheadSize = 0L;
		this.lookaheadPlacer = new Placer(this, (byte)1);
		this.placer = new Placer(this, (byte)0);
		// Matches the marker written by onReset, so a fresh instance and a reset one start in the
		// same state.
		this.lastMeasuredSize = -9223372034707292160L;
	}
}
