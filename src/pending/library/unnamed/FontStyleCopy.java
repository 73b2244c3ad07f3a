/*
 * Copies a paragraph style, replacing only the properties for which a value is given. copy first
 * checks whether every given value already matches the style, and if so it returns the same
 * instance without allocating. Otherwise it builds a new ParagraphSpec that takes each given value
 * and keeps the style's value for the others.
 */
package unnamed;

public abstract class FontStyleCopy {
    public static final int NO_FLAGS;
    public static final long DEFAULT_LENGTH;

    static {
        NO_FLAGS = 0;
        TextUnitKind[] textUnitKinds = TextUnitValue.UNIT_KINDS;
        DEFAULT_LENGTH = TextUnitValue.UNSPECIFIED;
    }

    // Returns the style itself when no given value differs; zero, null or a length with no unit bits means "keep".
    public static final ParagraphSpec copy(ParagraphSpec style, int textAlign, int textDirection, long lineHeight, IndentSpec textIndent, PlatformParagraph platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, MotionSpec textMotion) {
        if (textAlign == 0 || textAlign == style.textAlign) {
            TextUnitKind[] textUnitKinds = TextUnitValue.UNIT_KINDS;
            // The mask covers bits 32 to 39 of the packed length. For example, 0x100000000L has
            // bit 32 set and counts as given, while any value below 2^32 counts as not given.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnitValue.sameValue(lineHeight, style.lineHeight))
                    && (textIndent == null || textIndent.equals(style.textIndent))
                    && (textDirection == 0 || textDirection == style.textDirection)
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))) {
                int unspecifiedHyphens = HyphensValues.UNSPECIFIED;
                // All three of these must also match, or be unset, before the original style can
                // be returned.
                if ((lineBreak == 0 || lineBreak == style.lineBreak) && (hyphens == 0 || hyphens == style.hyphens) && (textMotion == null || textMotion.equals(style.textMotion))) {
                    return style;
                }
            }
        }
        TextUnitKind[] unitKinds = TextUnitValue.UNIT_KINDS;
        // The same unit-bit test decides whether the given line height replaces the current one.
        long newLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
        IndentSpec newTextIndent = textIndent == null ? style.textIndent : textIndent;
        int newTextAlign = textAlign == 0 ? style.textAlign : textAlign;
        int newTextDirection = textDirection == 0 ? style.textDirection : textDirection;
        PlatformParagraph currentPlatformStyle = style.platformStyle;
        // The result is the same as for the other fields: a null argument keeps the current
        // platform style.
        PlatformParagraph newPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        LineHeightSpec newLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
        int unspecified = HyphensValues.UNSPECIFIED;
        int newLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
        int newHyphens = hyphens == 0 ? style.hyphens : hyphens;
        MotionSpec newTextMotion = textMotion == null ? style.textMotion : textMotion;
        // The constructor takes direction second and motion last, which is a different order from
        // copy's own parameters.
        return new ParagraphSpec(newTextAlign, newTextDirection, newLineHeight, newTextIndent, newPlatformStyle, newLineHeightStyle, newLineBreak, newHyphens, newTextMotion);
    }
}
