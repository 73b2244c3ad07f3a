/*
 * Three answer constants; ENTRIES wraps values() once when the class loads.
 */
package unnamed;

public enum TriStateAnswer {
    Yes,
    No,
    NotInitialized;

    private static final n03 ENTRIES = new p03(values());
}
