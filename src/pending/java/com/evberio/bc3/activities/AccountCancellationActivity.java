/*
 * Shows the cancellation screen on a white background with the queenbee menu and no title, while
 * an AccountCancellationPresenter attached to the root view drives its content.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.AccountCancellationPresenter;

import kotlin.Unit;

/**
 * An activity that shows the account cancellation screen
 */
public final class AccountCancellationActivity extends BaseActivity {

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.queenbee;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    /**
     * Returns Unit.INSTANCE to satisfy the Kotlin Unit-returning override; its only work is
     * calling the empty onCancelAccount hook.
     */
    @Override
    public Unit initLayout() {
        onCancelAccount();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new AccountCancellationPresenter(this, getRootView()));
    }

    protected void onCancelAccount() {
    }
}
