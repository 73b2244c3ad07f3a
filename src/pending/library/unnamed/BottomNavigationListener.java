/*
 * One object acts as the bottom navigation bar's item-selected listener, its item-reselected
 * listener and the nj6 window-insets callback. Each call is passed with its arguments to a static
 * method of the held HotwireBottomNavigationController.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationBarView;

import dev.hotwire.navigation.tabs.HotwireBottomNavigationController;

public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, nj6 {

    public final HotwireBottomNavigationController controller;

    public BottomNavigationListener(HotwireBottomNavigationController controller) {
        this.controller = controller;
    }

    @Override
    public final xha onApplyWindowInsets(View view, xha insets) {
        return HotwireBottomNavigationController.a(this.controller, view, insets);
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        HotwireBottomNavigationController.c(this.controller, item);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Under the Material NavigationBarView contract, returning true shows the item as selected
        // and false leaves the selection as it was.
        return HotwireBottomNavigationController.b(this.controller, item);
    }
}
