/*
 * Names an accessibility property and carries a two-argument provider plus an importance flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
   public boolean isImportantForAccessibility;
   public final String name;
   public final Function2 provider;

   public AccessibilityKey(String name, Function2 provider) {
      this.name = name;
      this.provider = provider;
   }

   /**
    * The int argument is not read. This form uses the default provider and sets the importance
    * flag to true.
    */
   public AccessibilityKey(String name, int flag) {
      this(name);
      isImportantForAccessibility = true;
   }

   public AccessibilityKey(String name, boolean isImportantForAccessibility, Function2 provider) {
      this(name, provider);
      this.isImportantForAccessibility = isImportantForAccessibility;
   }

   /**
    * Uses as provider a DefaultMergePolicy built from the byte 20.
    */
   public AccessibilityKey(String name) {
      this(name, new DefaultMergePolicy((byte) 20));
   }

   @Override
   public final String toString() {
      return StringUtils.concat("AccessibilityKey: ", name);
   }
}
