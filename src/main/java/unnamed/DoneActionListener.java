/*
 * Submits the chat composer's message when the keyboard's send action fires, and leaves every
 * other editor action to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
   public final ChatComposerComponent owner;

   public DoneActionListener(ChatComposerComponent owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 4 is EditorInfo.IME_ACTION_SEND
      if (actionId == 4) {
         owner.submitMessage();
         // Returning true marks the send action as consumed.
         return true;
      }
      return false;
   }
}
