/*
 * Implements IconService by holding an AndroidComposeView plus a mutable PointerIcon field,
 * composition, which starts as null.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewCompositionHolder implements IconService {
   public final AndroidComposeView view;
   public PointerIcon composition;

   public ViewCompositionHolder(AndroidComposeView view) {
      this.view = view;
   }
}
