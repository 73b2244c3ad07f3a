/*
 * Holds a single int constant, NONE, set to zero in a static block.
 */
package unnamed;

public abstract class NumericConstants {
   public static final int NONE;

   static {
      NONE = 0;
   }
}
