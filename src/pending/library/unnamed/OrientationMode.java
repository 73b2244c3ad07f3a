/*
 * Lists three orientation choices and also exposes them as an entry list built from values().
 */
package unnamed;

public enum OrientationMode {
    Vertical,
    Horizontal,
    Both;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    private OrientationMode() {
    }
}
