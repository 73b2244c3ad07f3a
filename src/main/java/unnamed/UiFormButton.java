/*
 * Immutable value pairing a button title with an enabled flag; equality, hashing and text form all
 * use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UiFormButton {
   public final String title;
   public final boolean enabled;

   public UiFormButton(String title, boolean enabled) {
      super();
      this.title = title;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiFormButton)) {
         return false;
      } else {
         UiFormButton button = (UiFormButton)other;
         // Titles are compared null-safely, and enabled decides only when the titles match.
         return !Intrinsics.areEqual(this.title, button.title) ? false : this.enabled == button.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is title.hashCode() * 31 plus Boolean.hashCode(enabled); title must be non-null
      // here, or this throws NullPointerException.
      return Boolean.hashCode(this.enabled) + this.title.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "UiFormButton(title=" + this.title + ", enabled=" + this.enabled + ")";
   }
}
