/*
 * Enum with two constants, NONE and BOUNDS, and no other members.
 */
package unnamed;

public enum BoundsMode {
    NONE,
    BOUNDS;
}
