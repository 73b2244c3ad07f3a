/*
 * Three mouse buttons; entries wraps the values() array once, in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum MouseButton {
    Left,
    Middle,
    Right;

    private static final EnumEntries entries = new EnumEntriesList(values());

    private MouseButton() {
    }
}
