/*
 * Logs out of every account as soon as the views are set up. A LogOutAccountsTask unregisters the
 * push token for each account's app href, then starts login and finishes this screen. The Launcher
 * clears the existing task first, so no earlier screen is left behind.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.helpers.LoginNavigator;
import com.evberio.bc3.helpers.PushTokenHelper;
import com.evberio.bc3.managers.AccountRegistry;
import com.evberio.bc3.models.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.s.d.l;

public final class LogoutActivity extends LoginBaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int layoutRes = R.layout.activity_logout;

    private boolean loggingOut;

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected boolean shouldShowTitle() {
        return loggingOut;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();

        // Runs on every setUpViews call, so showing this screen is enough to start the logout.
        logOutAllAccounts();
    }

    private void logOutAllAccounts() {
        org.jetbrains.anko.j.d(this).cancelAll();

        // A local class so it can use LogoutActivity.this to unregister, navigate and finish.
        class LogOutAccountsTask extends Lambda implements Function1<org.jetbrains.anko.a<LogoutActivity>, Unit> {
            LogOutAccountsTask() {
                super(1);
            }

            public void onAction(org.jetbrains.anko.a<LogoutActivity> receiver) {
                l.e(receiver, "$receiver");

                // Accounts are handled in the order the registry returns them; with no accounts
                // the loop is skipped and login still starts.
                for (Account account : AccountRegistry.companion.getAccounts()) {
                    PushTokenHelper.unregister(LogoutActivity.this, account.getAppHref());
                }

                // Login starts only after every unregister call has returned, and finish comes
                // last so this screen does not stay on the back stack.
                LoginNavigator.startLogin(LogoutActivity.this, 0);

                finish();
            }

            @Override
            public Unit invoke(org.jetbrains.anko.a<LogoutActivity> receiver) {
                onAction(receiver);
                return Unit.INSTANCE;
            }
        }

        // Runs the task in the background with the default exception handler.
        org.jetbrains.anko.b.b(this, null, new LogOutAccountsTask(), 1, null);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launch(Context context) {
            l.e(context, "context");
            Intent intent = new Intent(context, LogoutActivity.class);
            // Clearing the task finishes the screens that were open before logout, so Back cannot
            // return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            companion.start(context, intent);
        }
    }
}
