/*
 * Holds a packed glow color and a draw padding, with value-based equals, hashCode and toString.
 * The no-argument constructor fixes both: the color is packed from a constant ARGB long, and the
 * padding comes from PaddingFactory.create(0f, 0f, 3).
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final EdgePadding drawPadding;

    public OverscrollConfiguration() {
        long color = ColorPacking.fromArgb(4284900966L);
        EdgePadding padding = PaddingFactory.create(0.0f, 0.0f, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares runtime classes exactly, so null and objects of any other class are unequal.
        if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        int i = ColorValue.stableFlag;
        // Colors are compared as packed longs, and paddings through their own equals.
        return PackedLongs.equal(this.glowColor, ((OverscrollConfiguration) obj).glowColor) && this.drawPadding.equals(((OverscrollConfiguration) obj).drawPadding);
    }

    public final int hashCode() {
        int i = ColorValue.stableFlag;
        // Combines the same two fields that equals compares, so equal configurations always
        // produce equal hashes.
        return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        sb.append((Object) ColorValue.describe(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
