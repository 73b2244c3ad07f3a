/*
 * Describes an upload item with a fixed label and icon, so buttonState is its only varying state.
 * withFormat builds a new item for a new state and leaves this one unchanged. equals, hashCode and
 * toString all depend on buttonState alone, and getId always reports "upload".
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;


public final class UploadButtonItem implements TypeFormatSpec {
   public final ItemStatus buttonState;
   public final int titleRes;
   public final int iconRes;

   public UploadButtonItem(ItemStatus buttonState) {
      // Fails on a null state here, so every instance holds a non-null buttonState that hashCode
      // can call.
      buttonState.getClass();
      this.buttonState = buttonState;
      this.titleRes = R.string.lexxy_upload;
      this.iconRes = R.drawable.ic_lexxy_upload;
   }

   @Override
   public final int getIconRes() {
      return this.iconRes;
   }

   @Override
   public final int getLabelRes() {
      return this.titleRes;
   }

   @Override
   public final TypeFormatSpec withFormat(ItemStatus buttonState) {
      buttonState.getClass();
      return new UploadButtonItem(buttonState);
   }

   @Override
   public final ItemStatus getFormat() {
      return this.buttonState;
   }

   @Override
   public final String toString() {
      return "Upload(buttonState=" + this.buttonState + ")";
   }

   @Override
   public final int hashCode() {
      return this.buttonState.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadButtonItem)) {
         return false;
      } else {
         UploadButtonItem item = (UploadButtonItem) other;
         return this.buttonState == item.buttonState;
      }
   }

   @Override
   public final String getId() {
      return "upload";
   }
}
