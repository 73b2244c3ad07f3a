/*
 * Two source languages, JAVA and KOTLIN, with ENTRIES listing both in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum SourceLanguage {
    JAVA,
    KOTLIN;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
