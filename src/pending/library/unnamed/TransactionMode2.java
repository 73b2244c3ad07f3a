/*
 * Five transaction commands, END, ROLLBACK and three BEGIN variants; $ENTRIES wraps values() in a
 * p03.
 */
package unnamed;

public enum TransactionMode2 {
   END,
   ROLLBACK,
   BEGIN_EXCLUSIVE,
   BEGIN_IMMEDIATE,
   BEGIN_DEFERRED;

   private static final n03 $ENTRIES = new p03(values());
}
