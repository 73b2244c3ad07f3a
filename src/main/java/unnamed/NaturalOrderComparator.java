/*
 * Compares Comparable values by natural order, ascending in mode 0 and descending in any other
 * mode. The two shared instances are each other's reverse.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator((byte)0);
   public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator((byte)1);
   public final byte mode;

   public NaturalOrderComparator(byte mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      // Any mode other than 0 takes the descending branch, so mode 5 behaves like DESCENDING.
      switch (this.mode) {
         case 0: {
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            // A null argument fails here with NullPointerException instead of being ordered.
            left.getClass();
            right.getClass();
            return left.compareTo(right);
         }
         default: {
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            left.getClass();
            right.getClass();
            // Swapping the operands reverses the order, so compare(1, 2) returns a positive result
            // here.
            return right.compareTo(left);
         }
      }
   }

   @Override
   public final Comparator reversed() {
      switch (this.mode) {
         case 0:
            return DESCENDING;
         default:
            return ASCENDING;
      }
   }
}
