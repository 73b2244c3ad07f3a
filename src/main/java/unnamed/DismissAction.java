/*
 * Two constants, Back and Close; $ENTRIES caches their entries list once.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DismissAction {
   Back,
   Close;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
