/*
 * Five enum constants naming search match modes, plus an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchMatchMode {
   WholeExact,
   WholePrefix,
   WordExact,
   WordPrefix,
   Contains;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
