package unnamed;

/** A badge on a row or tab: none, a dot (BadgeStyle) or a number (Count). */
public interface Indicator {
}
