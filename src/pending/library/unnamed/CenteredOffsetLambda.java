/*
 * Computes where to place the painter within a width-by-height space relative to containerSize,
 * using bias values and the layout direction from density. It then draws through a17.g at that
 * offset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CenteredOffsetLambda extends Lambda implements Callback {
	public final long containerSize;
	public final int width;
	public final int height;
	public final gt5 density;
	public final b17 painter;

	public CenteredOffsetLambda(pm8 owner, long containerSize, int width, int height, gt5 gt5, b17 b17) {
		super(1);
		this.containerSize = containerSize;
		this.width = width;
		this.height = height;
		this.density = gt5;
		this.painter = b17;
	}

	@Override
	public final Object invoke(Object obj) {
		a17 scope = (a17) obj;
		// Packs width into the high 32 bits and height into the low 32 bits, the same layout the
		// unpacking of containerSize below relies on.
		long space = ((long) this.width) << 32 | (((long) this.height) & 0xffffffffL);
		LayoutDirection layoutDirection = this.density.getLayoutDirection();

		long containerSize = this.containerSize;
		// f2 and f3 are half the free space on each axis. For example, width 100 with a container
		// width of 40 gives f2 = 30.
		float f2 = ((float) ((int) (space >> 32) - (int) (containerSize >> 32))) / 2.0f;
		float f3 = ((float) ((int) (space & 0xffffffffL) - (int) (containerSize & 0xffffffffL))) / 2.0f;
		// horizontal bias of -1 is the start edge, mirrored for right-to-left layouts
		float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
		float verticalBias = -1.0f;
		// A bias of -1 gives the factor (bias + 1) = 0, so that axis lands at 0; a bias of 1 gives
		// factor 2, the full free space. For example, left-to-right gives x = 0 and y = 0, while
		// right-to-left with f2 = 30 gives x = 60.
		long offset = (((long) Math.round((1.0f + verticalBias) * f3)) & 0xffffffffL) | (((long) Math.round((horizontalBias + 1.0f) * f2)) << 32);
		a17.g(scope, painter, offset);
		return Unit.INSTANCE;
	}
}
