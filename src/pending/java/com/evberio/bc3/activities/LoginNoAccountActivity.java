/*
 * Shows the no-account screen on a beige background with two links: a website message that opens
 * the sign-up marketing screen, and a restart link that begins login again. initLayout calls
 * setUpViews, which finishes the base setup and then attaches one handler object to each view.
 * Each handler is a Kotlin Function1 bound through its invoke method, and invoke forwards to
 * onClick.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.helpers.LoginNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.s.d.l;

public final class LoginNoAccountActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_no_account;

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

        // A single TextView variable holds both links, so the view with id login_restart must be a
        // TextView or a subclass such as Button.
        TextView view = getRootView().findViewById(ViewIds.login_message_website);
        l.d(view, "view.login_message_website");
        view.setOnClickListener(new OpenSignUpClickHandler()::invoke);

        view = getRootView().findViewById(ViewIds.login_restart);
        l.d(view, "view.login_restart");
        view.setOnClickListener(new RestartClickHandler()::invoke);
    }

    private final class OpenSignUpClickHandler extends Lambda implements Function1<View, Unit> {
        OpenSignUpClickHandler() {
            super(1);
        }

        public final void onClick(View it) {
            // Sign-up is launched before finish, which takes this screen off the back stack, so
            // pressing Back in sign-up does not lead back here.
            SignUpMarketingActivity.launcher.launch(LoginNoAccountActivity.this);
            finish();
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }

    private final class RestartClickHandler extends Lambda implements Function1<View, Unit> {
        RestartClickHandler() {
            super(1);
        }

        public final void onClick(View it) {
            // Unlike the sign-up path, this handler does not call finish itself; the 0 goes to
            // LoginNavigator.startLogin unchanged.
            LoginNavigator.startLogin(LoginNoAccountActivity.this, 0);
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
            Intent intent = new Intent(context, LoginNoAccountActivity.class);
            companion.start(context, intent);
        }
    }
}
