/*
 * Shows the frozen-account screen, which is launched through the static starter and does not
 * require a session. Once laid out, it loads the internal foyer URL, and an AccountFrozenPresenter
 * on the root view handles the rest.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.AccountFrozenPresenter;
import com.evberio.bc3.models.UrlKt;

import kotlin.Unit;

/**
 * An activity that shows the account frozen screen
 */
public final class AccountFrozenActivity extends BaseActivity {
    /**
     * The single starter instance; its constructor is private, so callers use
     * AccountFrozenActivity.starter.start(context).
     */
    public static final AccountFrozenStarter starter = new AccountFrozenStarter();

    public static final class AccountFrozenStarter {
        private AccountFrozenStarter() {
        }

        public void start(Context context) {
            Intent intent = new Intent(context, AccountFrozenActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses a running instance of this activity in the
            // task, closing the activities above it and delivering the intent to it rather than
            // creating another copy.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
            );
            BaseActivity.Companion.launch(context, intent);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_frozen;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.queenbee;
    }

    /**
     * Returning false opts this screen out of BaseActivity's session requirement.
     */
    @Override
    protected boolean isSessionRequired() {
        return false;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    public Unit initLayout() {
        navigateToFoyer();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new AccountFrozenPresenter(this, getRootView()));
    }

    protected void navigateToFoyer() {
        // Parses a relative path and hands the result to BaseActivity through updateUrl.
        updateUrl(UrlKt.parseUrl("/internal/foyer"));
    }
}
