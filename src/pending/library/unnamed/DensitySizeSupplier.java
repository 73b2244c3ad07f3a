/*
 * Supplies a size converted through the captured DensityScope, with a byte selecting the input
 * value.
 */
package unnamed;

public final class DensitySizeSupplier implements ThunkSupplier {
	public final byte variant;
	public final DensityScope density;

	public DensitySizeSupplier(DensityScope density, byte variant) {
		this.variant = variant;
		this.density = density;
	}

	@Override
	public final Object invoke() {
		byte selected = this.variant;
		DensityScope scope = this.density;
		float size;
		// Variant 1 yields toPx(56); 0 and every other value fall back to toPx(125).
		switch (selected) {
		case 0:
			size = scope.toPx(125.0F);
			break;
		case 1:
			size = scope.toPx(56.0F);
			break;
		default:
			size = scope.toPx(125.0F);
			break;
		}
		return Float.valueOf(size);
	}
}
