/*
 * Contract for an object that presents a MenuModel. It is set up with a context and a menu,
 * receives view updates, submenu and close events and item action-view expansion, and saves and
 * restores its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenterApi {
	public void initForMenu(Context context, MenuModel menu);
	public void updateMenuView(boolean cleared);
	public void setCallback(MenuPresenterCallback cb);
	public boolean onSubMenuSelected(SubMenuModel subMenu);
	public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
	public boolean flagActionItems();
	boolean expandItemActionView(MenuModel menu, MenuItemModel item);
	boolean collapseItemActionView(MenuModel menu, MenuItemModel item);
	public int getId();
	public Parcelable onSaveInstanceState();
	public void onRestoreInstanceState(Parcelable manage);
}
