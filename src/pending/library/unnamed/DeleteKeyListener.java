/*
 * KeyListener wrapper that offers delete and forward-delete presses to ResultCache.x first. Every
 * other key, and any delete press that x leaves unhandled, goes to the wrapped listener unchanged,
 * and the remaining methods delegate directly.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DeleteKeyListener implements KeyListener {
   public final KeyListener delegate;

   public DeleteKeyListener(KeyListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public void clearMetaKeyState(View view, Editable content, int states) {
      this.delegate.clearMetaKeyState(view, content, states);
   }

   @Override
   public int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
      // Starts false, so keys other than the two delete codes fall through to the delegate.
      boolean handled = false;
      // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
      switch(keyCode) {
      case 67:
         // The third argument tells x which key was pressed: false for 67 here, true for 112
         // below.
         handled = ResultCache.x(content, event, false);
         break;
      case 112:
         handled = ResultCache.x(content, event, true);
         break;
      default:
         break;
      }

      if (handled) {
         // Android's MetaKeyKeyListener resets non-locked meta state after a keypress; it is done
         // here because the delegate never sees this press.
         MetaKeyKeyListener.adjustMetaAfterKeypress(content);
         return true;
      } else {
         return this.delegate.onKeyDown(view, content, keyCode, event);
      }
   }

   @Override
   public boolean onKeyOther(View view, Editable content, KeyEvent event) {
      return this.delegate.onKeyOther(view, content, event);
   }

   @Override
   public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, content, keyCode, event);
   }
}
