/*
 * Wraps a string so that it compares, hashes and prints exactly as that string does while
 * remaining a separate type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
   public final String value;

   public NamedKey(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // A plain String with the same text is not equal, because the other object must itself be a
      // NamedKey.
      if (other instanceof NamedKey && Intrinsics.areEqual(this.value, ((NamedKey)other).value)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
