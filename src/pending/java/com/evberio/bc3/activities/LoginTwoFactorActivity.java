/*
 * Hosts the two-factor step of login, with its behaviour in a single controller; the Launcher can
 * only start it with a verification URL.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginTwoFactorController;

import kotlin.s.d.l;

public final class LoginTwoFactorActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int layoutRes = R.layout.activity_login_two_factor;

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void initViews() {
        addController(new LoginTwoFactorController(this, getRootView()));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithUrl(Context context, String verificationUrl) {
            l.e(context, "context");
            l.e(verificationUrl, "verificationUrl");

            Intent intent = new Intent(context, LoginTwoFactorActivity.class);
            // The URL is stored as a plain string under intentUrl, the same key PeopleActivity's
            // launcher uses.
            intent.putExtra("intentUrl", verificationUrl);
            companion.start(context, intent);
        }
    }
}
