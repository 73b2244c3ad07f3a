/*
 * Holds a single public int constant, set to 0 when the class loads.
 */
package unnamed;

public abstract class ZeroConstant {
   public static final int value;

   static {
      value = 0;

      for(int i = 0; i < 4; ++i) {
      }
   }
}
