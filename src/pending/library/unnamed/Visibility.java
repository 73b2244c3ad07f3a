/*
 * Three-value enum with a generated entries list built from values().
 */
package unnamed;

public enum Visibility {
    Visible,
    Invisible,
    Gone;

    private static final /* synthetic */ n03 $ENTRIES = new p03(values());
}
