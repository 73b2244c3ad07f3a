/*
 * Three length forms, Short, Long and Indefinite, with ENTRIES listing them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum LengthForm {
    Short,
    Long,
    Indefinite;

    LengthForm() {
    }

    private final static EnumEntries ENTRIES = new EnumEntriesList(values());
}
