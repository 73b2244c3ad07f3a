/*
 * Login message screen using the BCC account layout on a beige background. initLayout runs
 * setUpViews, which keeps the base help-link wiring and then makes the website button open the
 * sign-in page in a browser. The companion's start sends a plain intent, with no extras or flags,
 * through BaseActivity's starter.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;

import org.jetbrains.anko.IntentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class LoginBCCAccountActivity extends LoginBaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, LoginBCCAccountActivity.class);
            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }
    }

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();

        // The button must exist in this layout, because the lookup result is used without a null
        // check.
        Button loginMessageWebsite = getRootView().findViewById(ViewIds.login_message_website);
        final class OpenLoginSite extends Lambda implements Function1<View, Unit> {
            public final void click(View view) {
                // Anko's browse is called with newTask false, so the view intent gets no new-task
                // flag and starts from this activity.
                IntentsKt.browse(LoginBCCAccountActivity.this, "https://accounts.example/signin", false);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            OpenLoginSite() {
                super(1);
            }
        }
        OpenLoginSite openLoginSite = new OpenLoginSite();
        loginMessageWebsite.setOnClickListener(new LoginBCCClickListener(openLoginSite));
    }

    @Override
    protected int getBackgroundRes() {
        return this.backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    public static final com.evberio.bc3.activities.LoginBCCAccountActivity.Companion companion;

    /**
     * This is the same beige as LoginBaseActivity's default, returned through this class's own
     * override.
     */
    private final int backgroundColor = R.color.beige;
    private final int layoutRes = R.layout.activity_login_bcc_account;

    static {
        companion = new LoginBCCAccountActivity.Companion((DefaultConstructorMarker) null);
    }
}
