/*
 * Enum with three constants, Butt, Round and Square, and no other members.
 */
package unnamed;

public enum StrokeCap {
    Butt,
    Round,
    Square;
}
