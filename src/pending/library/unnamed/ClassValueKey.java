/*
 * Key holding one class-name string: equality uses a null-safe string comparison, and both the
 * hash and the KClassValue(...) text come from that same string, so equal keys hash alike.
 */
package unnamed;

public final class ClassValueKey extends KeyBase {
   public final String kClass;

   public ClassValueKey(String kClass) {
      super();
      this.kClass = kClass;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassValueKey)) {
         return false;
      } else {
         ClassValueKey key = (ClassValueKey)other;
         return ComposeUtils.equalsNullSafe(this.kClass, key.kClass);
      }
   }

   @Override
   public int hashCode() {
      return this.kClass.hashCode();
   }

   @Override
   public String toString() {
      return StringBuilders.appendStringAndClose(new StringBuilder("KClassValue("), this.kClass, ')');
   }
}
