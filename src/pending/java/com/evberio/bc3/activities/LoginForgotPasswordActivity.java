/*
 * Forgot-password login screen. The starter stores the given email under the launchpad email-hint
 * extra and launches through BaseActivity's starter. initViews attaches a
 * LoginForgotPasswordController to the root view, and initLayout is inherited from
 * LoginBaseActivity, which wires the help link.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LoginForgotPasswordController;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginForgotPasswordActivity extends LoginBaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The email hint is the only extra set; the intent carries no flags.
         */
        public final void start(Context context, String email) {
            Intent intent = new Intent(context, LoginForgotPasswordActivity.class);
            intent.putExtra("intentLaunchpadEmailLoginHint", email);
            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }
    }

    @Override
    protected void initViews() {
        addController(new LoginForgotPasswordController(this, getRootView()));
    }

    @Override
    protected int getBackgroundRes() {
        return this.backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    public static final com.evberio.bc3.activities.LoginForgotPasswordActivity.Companion launcher;

    /**
     * This is the same beige as the base default, returned through this class's own override.
     */
    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_forgot_password;

    static {
        launcher = new LoginForgotPasswordActivity.Companion((DefaultConstructorMarker) null);
    }
}
