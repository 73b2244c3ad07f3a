/*
 * Serializable, immutable holder of three nullable values, with component-wise equality, a
 * 31-based hash and a "(a, b, c)" string form.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   public Triple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Triple)) {
         return false;
      } else {
         Triple triple = (Triple)other;
         // Components are compared with eh4.A in order, stopping at the first mismatch.
         if (!eh4.A(this.first, triple.first)) {
            return false;
         } else if (!eh4.A(this.second, triple.second)) {
            return false;
         } else {
            return eh4.A(this.third, triple.third);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.first;
      int thirdHash = 0;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.second;
      int secondHash;
      if (value == null) {
         secondHash = 0;
      } else {
         secondHash = value.hashCode();
      }

      value = this.third;
      if (value != null) {
         thirdHash = value.hashCode();
      }

      // Null components hash as 0. For example, hashes 1, 2 and 3 give (1·31 + 2)·31 + 3 = 1026,
      // and an all-null triple hashes to 0.
      return (firstHash * 31 + secondHash) * 31 + thirdHash;
   }

   @Override
   public final String toString() {
      // Null components print as null, for example (x, null, 3).
      return "(" + this.first + ", " + this.second + ", " + this.third + ")";
   }
}
