/*
 * Hosts the step where the user chooses Google or email login; the screen's behaviour comes from
 * the two controllers it registers, and the Launcher starts it with an intent that has no extras.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginEmailController;
import com.evberio.bc3.controllers.LoginGoogleController;

import kotlin.s.d.l;

public final class LoginGoogleOrEmailActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int layoutRes = R.layout.activity_login_google_or_email;

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void initViews() {
        // Both controllers get this activity and the same root view, added in a fixed order:
        // Google first, then email.
        addController(new LoginGoogleController(this, getRootView()));
        addController(new LoginEmailController(this, getRootView()));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            l.e(context, "context");
            Intent intent = new Intent(context, LoginGoogleOrEmailActivity.class);
            companion.start(context, intent);
        }
    }
}
