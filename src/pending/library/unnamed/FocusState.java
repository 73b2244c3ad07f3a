/*
 * Three states that combine focus with whether the content is empty.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    private static final EnumEntryList $ENTRIES = new EnumEntryListImpl(values());
}
