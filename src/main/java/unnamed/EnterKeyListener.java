/*
 * Sends the composer's message when Enter is pressed and the device reports a QWERTY hardware
 * keyboard, or when the fragment has no activity. Otherwise the key is left to the view, which
 * gives a new line.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class EnterKeyListener implements View.OnKeyListener {
   public final ChatComposerComponent host;

   public EnterKeyListener(ChatComposerComponent host) {
      this.host = host;
   }

   @Override
   public final boolean onKey(View v, int keyCode, KeyEvent event) {
      // 66 is KeyEvent.KEYCODE_ENTER
      if (keyCode == 66) {
         ChatComposerComponent host = this.host;
         FragmentActivity activity = host.getFragment().getActivity();
         // With no activity the configuration can't be read, so Enter is treated as send.
         if (activity != null ? !isEnterKeyNewLine(activity) : true) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               host.submitMessage();
            }
            // Both the down and the up event are consumed, so neither reaches the text field, but
            // only the down event submits.
            return true;
         }
      }

      return false;
   }

   /** Enter starts a new line unless a hardware keyboard is in use; then it sends. */
   private static boolean isEnterKeyNewLine(FragmentActivity activity) {
      return activity.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_QWERTY;
   }
}
