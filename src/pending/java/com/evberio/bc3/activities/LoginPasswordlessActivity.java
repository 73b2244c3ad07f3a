/*
 * Hosts the passwordless login step on a beige background, with its behaviour in a single
 * controller. The Launcher requires an email and puts it under intentLaunchpadEmailLoginHint.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginPasswordlessController;

import kotlin.s.d.l;

public final class LoginPasswordlessActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_passwordless;

    @Override
    protected int getBackgroundRes() {
        return backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void initViews() {
        addController(new LoginPasswordlessController(this, getRootView()));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithEmail(Context context, String email) {
            l.e(context, "context");
            l.e(email, "email");

            Intent intent = new Intent(context, LoginPasswordlessActivity.class);
            // Shares this key with the password and invitations launchers, so each email step
            // receives the address the same way.
            intent.putExtra("intentLaunchpadEmailLoginHint", email);
            companion.start(context, intent);
        }
    }
}
