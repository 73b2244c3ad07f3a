/*
 * Builds a ColorSchemeBase from twenty-seven ColorToken values and adds no state or behavior of
 * its own.
 */
package unnamed;

public final class ColorScheme extends ColorSchemeBase {

    /**
     * Forwards every token by position, in the same order it receives them. All parameters share
     * the ColorToken type, so swapping two arguments at a call site still compiles but gives
     * colors to the wrong roles. Any change to the base constructor's parameter order must be
     * mirrored here and at every call site.
     */
    public ColorScheme(ColorToken info, ColorToken text, ColorToken errorContainer, ColorToken onSurface, ColorToken primaryContainer, ColorToken background, ColorToken surface, ColorToken tertiary, ColorToken yellow, ColorToken tertiaryContainer, ColorToken onTertiaryContainer, ColorToken tertiaryFixedDim, ColorToken onTertiaryFixedVariant, ColorToken secondary, ColorToken secondaryContainer, ColorToken textInverse, ColorToken outline, ColorToken surfaceContainer, ColorToken inverseSurface, ColorToken onTertiaryFixed, ColorToken tertiaryFixed, ColorToken surfaceDim, ColorToken surfaceContainerLow, ColorToken surfaceVariant, ColorToken primary, ColorToken surfaceContainerHigh, ColorToken surfaceContainerHighest) {
        super(info, text, errorContainer, onSurface, primaryContainer, background, surface, tertiary, yellow, tertiaryContainer, onTertiaryContainer, tertiaryFixedDim, onTertiaryFixedVariant, secondary, secondaryContainer, textInverse, outline, surfaceContainer, inverseSurface, onTertiaryFixed, tertiaryFixed, surfaceDim, surfaceContainerLow, surfaceVariant, primary, surfaceContainerHigh, surfaceContainerHighest);
    }
}
