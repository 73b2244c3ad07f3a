package unnamed;

import java.util.regex.Matcher;

/**
 * Parses CSS rgb()/rgba() color strings.
 */
public abstract class ColorParser {

    // Regex for both rgb and rgba
    public static final RegexPattern COLOR_PATTERN = new RegexPattern("rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*(?:,\\s*([\\d.]+)\\s*)?\\)");

    /**
     * Parses a RGB or RGBA CSS color string.
     *
     * @param color A string describing a CSS color to parse
     * @return the color value, or {@link ColorValues#UNSPECIFIED} if the string can't be parsed
     */
    public static final long parseRgbaColor(String color) {
        // The pattern has to match the whole trimmed string, so "rgb(1,2,3)" parses but
        // "rgb(1,2,3);" returns UNSPECIFIED.
        String input = StringBlankUtils.trimWhitespace(color).toString();
        Matcher matcher = COLOR_PATTERN.pattern.matcher(input);
        RegexMatch match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new RegexMatch(matcher, input);
        }
        if (match == null) {
            return ColorValues.UNSPECIFIED;
        }

        // Components are not range-checked here, so values above 255 are passed on as they are.
        Integer r = StringSuffixUtils.toIntOrNull((String) ((GroupValueList) match.groupValues()).get(1));
        if (r == null) {
            return ColorValues.UNSPECIFIED;
        }

        Integer g = StringSuffixUtils.toIntOrNull((String) ((GroupValueList) match.groupValues()).get(2));
        if (g == null) {
            return ColorValues.UNSPECIFIED;
        }

        Integer b = StringSuffixUtils.toIntOrNull((String) ((GroupValueList) match.groupValues()).get(3));
        if (b == null) {
            return ColorValues.UNSPECIFIED;
        }

        // An empty alpha group means the string had no alpha part.
        Object alphaGroup = ((GroupValueList) match.groupValues()).get(4);
        String alphaText = (String) (((String) alphaGroup).length() <= 0 ? null : alphaGroup);

        // Fully opaque unless a valid alpha is given
        float alpha = 1.0f;
        if (alphaText != null) {
            Float parsed = null;
            try {
                if (NumberStrings.isFloatLiteral(alphaText)) {
                    parsed = Float.parseFloat(alphaText);
                }
            } catch (NumberFormatException e) {
                // not a number; alpha stays opaque
            }

            if (parsed != null) {
                alpha = parsed;
            }
        }

        // Alpha is scaled by 255 and truncated. For example, 0.5 gives 127 and 1 gives 255.
        return StateFlowUtils.rgba(r, g, b, (int) (alpha * 255.0f));
    }

}
