/*
 * Popup window whose drop-down list reports item hovers back to the popup, which forwards them to
 * an optional dropdownListener. A static block looks up PopupWindow.setTouchModal by reflection
 * once per class load. The lookup runs only on SDK 28 and below.
 */
package unnamed;

import android.view.MenuItem;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.appcompat.widget.MenuPopupWindow$MenuDropDownListView;

import java.lang.reflect.Method;

/**
 * Popup window that forwards hovers on its menu items to a listener.
 */
public final class AppMenuPopupWindow extends BasePopupWindow implements HoverListener {
  public static final Method setTouchModalMethod;

  public CompatWrapper dropdownListener;

  static {
    // The handle stays null on SDK 29 and above, and also when the method is not found, so users
    // must check for null.
    Method method = null;
    try {
      if (Build.VERSION.SDK_INT <= 28) {
        method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[] { boolean.class });
      }
    } catch (NoSuchMethodException unused) {
      // A missing method is only logged; class loading continues.
      Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
    }
    setTouchModalMethod = method;
  }

  @Override
  public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
    CompatWrapper listener = this.dropdownListener;
    // With no listener set, hover events are dropped.
    if (listener != null) listener.onItemHoverEnter(menu, item);
  }

  @Override
  public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
    CompatWrapper listener = this.dropdownListener;
    if (listener != null) listener.onItemHoverExit(menu, item);
  }

  @Override
  public final ScrollableListView createDropDownView(Context context, boolean hijackFocus) {
    MenuPopupWindow$MenuDropDownListView menuDropDownListView = new MenuPopupWindow$MenuDropDownListView(context, hijackFocus);
    // Registering this popup makes list hovers arrive at onItemHoverEnter and onItemHoverExit
    // above.
    menuDropDownListView.setHoverListener(this);
    return menuDropDownListView;
  }

  public AppMenuPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }
}
