/*
 * Holds one int and one long in final fields, with identity-based equality.
 */
package unnamed;

public final class IntLongPair {
   public final int intValue;
   public final long longValue;

   public IntLongPair(int intValue, long longValue) {
      this.intValue = intValue;
      this.longValue = longValue;
   }
}
