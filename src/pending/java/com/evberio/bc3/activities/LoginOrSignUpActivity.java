/*
 * The entry screen of login, with a single controller that handles the login and sign-up choice.
 * Its login menu has two debug items that open scenario screens, and every other item goes to
 * MenuHelper. The Launcher starts it at the root of a cleared task.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginOrSignUpController;
import com.evberio.bc3.helpers.MenuHelper;

import kotlin.s.d.l;

public final class LoginOrSignUpActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int layoutRes = R.layout.activity_login_or_sign_up;
    private final int menuRes = R.menu.login;

    /**
     * Returned by shouldShowTitle, so that method always gives false for this screen.
     */
    private final boolean homeEnabled = false;

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return menuRes;
    }

    @Override
    protected boolean shouldShowTitle() {
        return homeEnabled;
    }

    @Override
    protected void initViews() {
        addController(new LoginOrSignUpController(this, getRootView()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        l.e(item, "item");

        // Each debug item returns true once handled, marking the event as consumed; any other id
        // falls through to MenuHelper, whose result is returned as is.
        int itemId = item.getItemId();
        if (itemId == R.id.overflow_all_login) {
            LoginDebugScenariosActivity.launcher.launch(this);
            return true;
        }

        if (itemId == R.id.overflow_test_invitations) {
            InvitationDebugScenariosActivity.launcher.launch(this);
            return true;
        }

        return MenuHelper.companion.handleOptionsItem(this, item);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            l.e(context, "context");
            Intent intent = new Intent(context, LoginOrSignUpActivity.class);
            // NEW_TASK combined with CLEAR_TASK finishes every activity already in the task, so
            // Back from this screen leaves the app instead of returning to an earlier screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            companion.start(context, intent);
        }
    }
}
