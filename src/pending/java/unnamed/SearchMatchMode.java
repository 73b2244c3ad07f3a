package unnamed;

public enum SearchMatchMode {
   WholeExact,
   WholePrefix,
   WordExact,
   WordPrefix,
   Contains;

   /**
    * Entries follow declaration order, so reordering constants changes every ordinal.
    */
   private static final n03 $ENTRIES = new p03(values());
}
