/*
 * Content lambda that draws a fixed Text in body typography, and type picks the branch: 0 adds
 * symmetric padding with the values 0 and 4, and any other value renders the text semibold with no
 * modifier. Both branches skip their body when the composer reports that nothing changed.
 */
package unnamed;

import android.widget.Spinner;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class SpinnerContentLambda implements Renderable {

	public final Text text;
	public final byte type;

	public SpinnerContentLambda(Text text, byte type) {
		this.type = type;
		this.text = text;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (type) {
			case 0: {
				ContentRowScope Spinner = (ContentRowScope) obj;
				ComposerImpl $composer = (ComposerImpl) obj2;
				int $changed = (Integer) obj3;
				Spinner.getClass();
				if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
					var style = ((TypographySet) $composer.consume(ThemeTokens.localTypography)).body;
					((TypographyScale) $composer.consume(ThemeTokens.localDimensions)).getClass();
					Modifier modifier = CoroutineLauncher.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 1);
					ComposeHelpers2.StyledText(
						this.text, modifier, null, style, 0,0,0,0, null, $composer, 0, 500
					);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				ContentRowScope Spinner = (ContentRowScope) obj;
				ComposerImpl $composer = (ComposerImpl) obj2;
				int $changed = (Integer) obj3;
				Spinner.getClass();
				if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
					var style = ((TypographySet) $composer.consume(ThemeTokens.localTypography)).body;
					// The body style is copied with FontWeights.semiBold as its weight.
					style = ShapeSpec.copy(style, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, 0L, null, 0, 16777211);
					ComposeHelpers2.StyledText(
						this.text, null, null, style, 0,0,0,0, null, $composer, 0, 502
					);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
