/*
 * Shows a confirmation screen on a beige background whose only action, the login_next button,
 * closes the screen. initLayout calls setUpViews, which lets the base class set up first and then
 * attaches the finish handler. The nested Launcher starts the screen with an intent that carries
 * no extras.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.s.d.l;

public final class LoginForgotPasswordConfirmationActivity extends LoginBaseActivity {

    /**
     * The single shared Launcher, since its constructor is private; callers start this screen
     * through launcher.launch.
     */
    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_forgot_password_confirmation;

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected int getBackgroundRes() {
        return backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();

        Button view = getRootView().findViewById(ViewIds.login_next);
        l.d(view, "view.login_next");
        // The listener is a method reference to invoke, which forwards to onClick and returns
        // Unit, so one object serves both as a Kotlin Function1 and as a click listener.
        view.setOnClickListener(new FinishOnClickHandler()::invoke);
    }

    private final class FinishOnClickHandler extends Lambda implements Function1<View, Unit> {
        FinishOnClickHandler() {
            super(1);
        }

        /**
         * Only finishes this activity and starts nothing, so the user is taken back to whatever
         * screen sits below it.
         */
        public final void onClick(View it) {
            finish();
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            l.e(context, "context");
            Intent intent = new Intent(context, LoginForgotPasswordConfirmationActivity.class);
            companion.start(context, intent);
        }
    }
}
