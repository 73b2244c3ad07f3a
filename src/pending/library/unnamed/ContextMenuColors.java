/*
 * Holds five long color values for a context menu, covering normal and disabled states, with value
 * equality and a readable toString. Each color is compared through qs9.a and rendered through
 * zf1.h. hashCode folds the fields in the same order in which equals checks them.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long iconColor;
    public final long textColor;
    public final long disabledIconColor;
    public final long disabledTextColor;

    /**
     * Parameters come in the order background, text, icon, disabled text, disabled icon. This
     * differs from the field declaration order, so callers must follow this signature rather than
     * the field list.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        return qs9.a(this.backgroundColor, ((ContextMenuColors) obj).backgroundColor) && qs9.a(this.textColor, ((ContextMenuColors) obj).textColor) && qs9.a(this.iconColor, ((ContextMenuColors) obj).iconColor) && qs9.a(this.disabledTextColor, ((ContextMenuColors) obj).disabledTextColor) && qs9.a(this.disabledIconColor, ((ContextMenuColors) obj).disabledIconColor);
    }

    public int hashCode() {
        // The chain starts from the background hash times 31, then folds in text, icon and
        // disabled text through nested StringFormatter.e calls, each given 31. The disabled icon's
        // Long.hashCode is added last.
        return Long.hashCode(this.disabledIconColor) + StringFormatter.e(StringFormatter.e(StringFormatter.e(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
    }

    @Override
    public String toString() {
        String background = zf1.h(this.backgroundColor);
        String text = zf1.h(this.textColor);
        String icon = zf1.h(this.iconColor);
        String disabledText = zf1.h(this.disabledTextColor);
        String disabledIcon = zf1.h(this.disabledIconColor);
        // The builder is filled in three steps so that labels and converted values alternate in
        // field order, ending with the closing parenthesis.
        StringBuilder builder = StringConcat.startBuilderStrings("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        StringConcat.appendFour(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return StringConcat.appendTwo(builder, disabledIcon, ")");
    }
}
