/*
 * Eight-constant enum; UNKNOWN comes first, so its ordinal is 0.
 */
package unnamed;

public enum ConstraintSide {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
}
