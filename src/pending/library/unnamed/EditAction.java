/*
 * Lists three edit kinds and keeps an entries view over the values array.
 */
package unnamed;

public enum EditAction {
    Insert,
    Delete,
    Replace,
    ;

    private static final EntriesView $ENTRIES = new ArrayEntriesView(values());

    EditAction() {
    }
}
