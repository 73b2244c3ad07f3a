/*
 * Two modes for combining types: common supertype or intersection type.
 */
package unnamed;

public enum TypeMergeMode {
   COMMON_SUPER_TYPE,
   INTERSECTION_TYPE;

   private static final EntryList ENTRIES = new ArrayEntryList(values());
}
