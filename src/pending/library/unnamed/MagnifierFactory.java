/*
 * Stateless singleton that builds platform Magnifier instances wrapped in MagnifierWrapper. The
 * legacy path ignores every sizing argument; otherwise each setting is applied only when it is
 * specified.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
	public static final MagnifierFactory INSTANCE = new MagnifierFactory();

	@Override
	public final boolean isSupported() {
		return true;
	}

	@Override
	public final ServiceDelegate createMagnifier(
		View view, boolean useLegacyMagnifier, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityScope density,
		float initialZoom
	) {
		if (useLegacyMagnifier) {
			return new MagnifierWrapper(new Magnifier(view), (byte) 18);
		}

		// Size, corner radius and elevation are converted to pixels with the given density before
		// the checks below.
		var sizePx = density.toPxSize(size);
		var cornerRadiusPx = density.toPx(cornerRadius);
		var elevationPx = density.toPx(elevation);

		var builder = new Magnifier.Builder(view);
		// a packed pair of NaN floats marks an unspecified size
		if (sizePx != 9205357640488583168L) {
			// Width comes from the upper 32 bits and height from the lower 32 bits, each a float
			// rounded to whole pixels.
			builder.setSize(
				/* width = */ NumberUtils.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))),
				/* height = */ NumberUtils.roundToInt(Float.intBitsToFloat((int) (sizePx & 0xffffffffL)))
			);
		}
		if (!Float.isNaN(cornerRadiusPx)) builder.setCornerRadius(cornerRadiusPx);
		if (!Float.isNaN(elevationPx)) builder.setElevation(elevationPx);
		if (!Float.isNaN(initialZoom)) builder.setInitialZoom(initialZoom);
		builder.setClippingEnabled(clippingEnabled);
		return new MagnifierWrapper(builder.build(), (byte) 18);
	}
}
