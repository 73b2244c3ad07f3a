/*
 * Enum with the constants SOURCE and BINARY; $ENTRIES wraps values() in a p03.
 */
package unnamed;

public enum RetentionKind {
    SOURCE,
    BINARY;

    private static final n03 $ENTRIES = new p03(values());
}
