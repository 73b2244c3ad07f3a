/*
 * Forwards each click to the window callback held by decor as the selection of a single menu item.
 * That item is built once in the constructor from decor's context and title. Clicks are dropped
 * while the callback is null or decor.l is false.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarMenuClickListener implements View.OnClickListener {
   public final ok9 decor;
   public final b8 menuItem;

   public ToolbarMenuClickListener(ok9 decor) {
      this.decor = decor;
      Context context = decor.a.getContext();
      CharSequence title = decor.h;
      b8 item = new b8();
      item.e = 4096;
      item.g = 4096;
      item.l = null;
      item.m = null;
      item.n = false;
      item.o = false;
      item.p = 16;
      item.i = context;
      item.a = title;
      this.menuItem = item;
   }

   @Override
   public final void onClick(View view) {
      Window.Callback callback = this.decor.k;
      if(callback != null && this.decor.l) {
         callback.onMenuItemSelected(0, this.menuItem);
      }

   }
}
