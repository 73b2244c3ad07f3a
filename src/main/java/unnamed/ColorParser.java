package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.text.StringsKt;

/**
 * Parses CSS rgb()/rgba() color strings.
 */
public abstract class ColorParser {

    // Regex for both rgb and rgba
    public static final Pattern COLOR_PATTERN = Pattern.compile("rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*([\\d.]+)\\s*)?\\)");

    /**
     * Parses a RGB or RGBA CSS color string.
     *
     * @param color A string describing a CSS color to parse
     * @return the color value, or {@link ColorValues#UNSPECIFIED} if the string can't be parsed
     */
    public static final long parseRgbaColor(String color) {
        // The pattern has to match the whole trimmed string, so "rgb(1,2,3)" parses but
        // "rgb(1,2,3);" returns UNSPECIFIED.
        String input = color.trim();
        Matcher match = COLOR_PATTERN.matcher(input);
        if (!match.matches()) {
            return ColorValues.UNSPECIFIED;
        }

        // Components are not range-checked here, so values above 255 are passed on as they are.
        Integer r = StringsKt.toIntOrNull(match.group(1));
        if (r == null) {
            return ColorValues.UNSPECIFIED;
        }

        Integer g = StringsKt.toIntOrNull(match.group(2));
        if (g == null) {
            return ColorValues.UNSPECIFIED;
        }

        Integer b = StringsKt.toIntOrNull(match.group(3));
        if (b == null) {
            return ColorValues.UNSPECIFIED;
        }

        // An empty alpha group means the string had no alpha part.
        String alphaGroup = match.group(4);
        String alphaText = alphaGroup == null || alphaGroup.length() <= 0 ? null : alphaGroup;

        // Fully opaque unless a valid alpha is given
        float alpha = 1.0f;
        if (alphaText != null) {
            Float parsed = null;
            try {
                parsed = StringsKt.toFloatOrNull(alphaText);
            } catch (NumberFormatException e) {
                // not a number; alpha stays opaque
            }

            if (parsed != null) {
                alpha = parsed;
            }
        }

        // Alpha is scaled by 255 and truncated. For example, 0.5 gives 127 and 1 gives 255.
        return ColorKt.Color(r, g, b, (int) (alpha * 255.0f));
    }

}
