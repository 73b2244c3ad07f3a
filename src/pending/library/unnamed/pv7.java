/*
 * Three constants; $ENTRIES wraps values() in a p03 created once at class load.
 */
package unnamed;

public enum pv7 {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    private static final n03 $ENTRIES = new p03(values());

}
