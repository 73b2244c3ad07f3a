/*
 * Six work states; isFinished is true only for SUCCEEDED, FAILED and CANCELLED, so ENQUEUED,
 * RUNNING and BLOCKED count as unfinished.
 */
package unnamed;

public enum WorkState {
   ENQUEUED,
   RUNNING,
   SUCCEEDED,
   FAILED,
   BLOCKED,
   CANCELLED;

   private static final EnumValueList $ENTRIES = new ArrayEnumValueList(values());

   public final boolean isFinished() {
      return this == SUCCEEDED || this == FAILED || this == CANCELLED;
   }

   WorkState() {}
}
