/*
 * Badge style wrapping a single byte kind. toString gives "Badge.Dot" for kind 0 and "Badge.None"
 * for every other kind, including NONE's 1.
 */
package unnamed;

public final class BadgeStyle implements Indicator {
    public static final BadgeStyle NONE = new BadgeStyle((byte) 1);
    public static final BadgeStyle DOT = new BadgeStyle((byte) 0);
    public final byte kind;

    public BadgeStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Badge.Dot";
            default:
                return "Badge.None";
        }
    }
}
