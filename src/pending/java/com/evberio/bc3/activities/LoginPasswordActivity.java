/*
 * Hosts the password step of login, with its behaviour in a single controller; the Launcher passes
 * along the email the user already entered.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginPasswordController;

import kotlin.s.d.l;

public final class LoginPasswordActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int layoutRes = R.layout.activity_login_password;

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void initViews() {
        addController(new LoginPasswordController(this, getRootView()));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithEmail(Context context, String email) {
            l.e(context, "context");
            l.e(email, "email");

            Intent intent = new Intent(context, LoginPasswordActivity.class);
            // The email travels under the same key the invitations and passwordless launchers use.
            intent.putExtra("intentLaunchpadEmailLoginHint", email);
            companion.start(context, intent);
        }
    }
}
