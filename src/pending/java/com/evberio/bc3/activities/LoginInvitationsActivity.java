/*
 * Shows the invitations step of login on a beige background, with all behaviour in a single
 * controller. The Launcher only offers an email-based start and puts the address under
 * intentLaunchpadEmailLoginHint.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginInvitationsController;

import kotlin.s.d.l;

public final class LoginInvitationsActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_invitations;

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
        addController(new LoginInvitationsController(this, getRootView()));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithEmail(Context context, String email) {
            l.e(context, "context");
            l.e(email, "email");

            Intent intent = new Intent(context, LoginInvitationsActivity.class);
            // Same extra key as the password and passwordless launchers, so every email-based
            // login step gets the address under one name.
            intent.putExtra("intentLaunchpadEmailLoginHint", email);
            companion.start(context, intent);
        }
    }
}
