/*
 * Debug menu that opens each login screen directly. setUpViews runs the base help-link wiring,
 * then setUpDebugButtons finds nine buttons in the all-screens layout and gives each one a click
 * handler. Every handler is a one-argument Lambda whose invoke calls click and returns Unit,
 * wrapped in a new LoginDebugClickListener. Screens that need an email all receive the same fixed
 * test address.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class LoginDebugScenariosActivity extends LoginBaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Starts the screen with context.startActivity directly, without BaseActivity's starter
         * and without any extras.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, LoginDebugScenariosActivity.class));
        }
    }

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();
        // The base wiring runs first, so the help link is set before the debug buttons.
        setUpDebugButtons();
    }

    private void setUpDebugButtons() {
        // Each button lookup assumes its id exists in activity_login_all_screens; a null result
        // would throw at setOnClickListener.
        Button googleOrEmailButton = getRootView().findViewById(ViewIds.login_activity_google_or_email);
        final class OpenGoogleOrEmail extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // The Google-or-email screen takes no email, so its starter needs only this
                // activity as the context.
                LoginGoogleOrEmailActivity.launcher.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenGoogleOrEmail() {
                super(1);
            }
        }
        OpenGoogleOrEmail openGoogleOrEmail = new OpenGoogleOrEmail();
        googleOrEmailButton.setOnClickListener(new LoginDebugClickListener(openGoogleOrEmail));

        Button passwordButton = getRootView().findViewById(ViewIds.login_activity_password);
        final class OpenPassword extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // The password, passwordless and forgot-password screens all receive the same
                // fixed test email as their email argument.
                LoginPasswordActivity.launcher.start(LoginDebugScenariosActivity.this, "tester@mail.example");
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenPassword() {
                super(1);
            }
        }
        OpenPassword openPassword = new OpenPassword();
        passwordButton.setOnClickListener(new LoginDebugClickListener(openPassword));

        // This button differs from the password button only in the target activity; both pass the
        // fixed email.
        Button passwordlessButton = getRootView().findViewById(ViewIds.login_activity_passwordless);
        final class OpenPasswordless extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                LoginPasswordlessActivity.launcher.start(LoginDebugScenariosActivity.this, "tester@mail.example");
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenPasswordless() {
                super(1);
            }
        }
        OpenPasswordless openPasswordless = new OpenPasswordless();
        passwordlessButton.setOnClickListener(new LoginDebugClickListener(openPasswordless));

        Button passwordlessConfirmationButton = getRootView().findViewById(ViewIds.login_activity_passwordless_confirmation);
        final class OpenPasswordlessConfirmation extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // The confirmation screens take no email, only the context.
                LoginPasswordlessConfirmationActivity.launcher.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenPasswordlessConfirmation() {
                super(1);
            }
        }
        OpenPasswordlessConfirmation openPasswordlessConfirmation = new OpenPasswordlessConfirmation();
        passwordlessConfirmationButton.setOnClickListener(new LoginDebugClickListener(openPasswordlessConfirmation));

        Button forgotPasswordButton = getRootView().findViewById(ViewIds.login_activity_forgot_password);
        final class OpenForgotPassword extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // LoginForgotPasswordActivity's starter stores this email under the launchpad
                // email-hint extra.
                LoginForgotPasswordActivity.launcher.start(LoginDebugScenariosActivity.this, "tester@mail.example");
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenForgotPassword() {
                super(1);
            }
        }
        OpenForgotPassword openForgotPassword = new OpenForgotPassword();
        forgotPasswordButton.setOnClickListener(new LoginDebugClickListener(openForgotPassword));

        Button forgotPasswordConfirmationButton = getRootView().findViewById(ViewIds.login_activity_forgot_password_confirmation);
        final class OpenForgotPasswordConfirmation extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                LoginForgotPasswordConfirmationActivity.launcher.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenForgotPasswordConfirmation() {
                super(1);
            }
        }
        OpenForgotPasswordConfirmation openForgotPasswordConfirmation = new OpenForgotPasswordConfirmation();
        forgotPasswordConfirmationButton.setOnClickListener(new LoginDebugClickListener(openForgotPasswordConfirmation));

        Button noAccountButton = getRootView().findViewById(ViewIds.login_activity_no_account);
        final class OpenNoAccount extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // The no-account screen also starts with only the context.
                LoginNoAccountActivity.launcher.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenNoAccount() {
                super(1);
            }
        }
        OpenNoAccount openNoAccount = new OpenNoAccount();
        noAccountButton.setOnClickListener(new LoginDebugClickListener(openNoAccount));

        Button bc2Button = getRootView().findViewById(ViewIds.login_activity_bc2);
        final class OpenBc2Account extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // The BC2 and BCC screens are reached through their companion field, the others
                // through launcher. Both of these send a plain intent through BaseActivity's
                // starter.
                LoginBC2AccountActivity.companion.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenBc2Account() {
                super(1);
            }
        }
        OpenBc2Account openBc2Account = new OpenBc2Account();
        bc2Button.setOnClickListener(new LoginDebugClickListener(openBc2Account));

        Button bccButton = getRootView().findViewById(ViewIds.login_activity_bcc);
        final class OpenBccAccount extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                LoginBCCAccountActivity.companion.start(LoginDebugScenariosActivity.this);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenBccAccount() {
                super(1);
            }
        }
        OpenBccAccount openBccAccount = new OpenBccAccount();
        bccButton.setOnClickListener(new LoginDebugClickListener(openBccAccount));
    }

    /**
     * Named launcher rather than companion. The static block below creates it with a null marker.
     */
    public static final com.evberio.bc3.activities.LoginDebugScenariosActivity.Companion launcher;

    private final int layoutRes = R.layout.activity_login_all_screens;

    static {
        launcher = new LoginDebugScenariosActivity.Companion((DefaultConstructorMarker) null);
    }
}
