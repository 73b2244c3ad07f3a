/*
 * Two creation states, Created and Pending, with a Kotlin entries list.
 */
package unnamed;

public enum CreationState {
   Created,
   Pending;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   CreationState() {}
}
