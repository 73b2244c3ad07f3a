/*
 * Three constants; $ENTRIES wraps values() in a p03 built once at class load.
 */
package unnamed;

public enum pu4 {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL;

    private static final n03 $ENTRIES = new p03(values());

}
