/*
 * Shows the account setup form in a web-form layout with the form toolbar, the form toolbar color
 * and a beige background. initLayout loads "/account/setup/new", and an AccountSetupPresenter is
 * attached to the root view.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.AccountSetupPresenter;
import com.evberio.bc3.models.UrlKt;

import kotlin.Unit;

/**
 * An activity that shows the account setup form
 */
public class AccountSetupActivity extends BaseActivity {
    public static final AccountSetupStarter starter = new AccountSetupStarter();

    public static final class AccountSetupStarter {
        private AccountSetupStarter() {
        }

        /**
         * Launches with no flags or extras and leaves the actual start to
         * BaseActivity.Companion.launch.
         */
        public void start(Context context) {
            Intent intent = new Intent(context, AccountSetupActivity.class);
            BaseActivity.Companion.launch(context, intent);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.beige;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview_form;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.webview_form;
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.toolbar_form;
    }

    @Override
    protected int getToolbarColorRes() {
        return R.color.toolbar_form;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    /**
     * Navigates to the setup path and returns Unit.INSTANCE to meet the Kotlin Unit return type.
     */
    @Override
    public Unit initLayout() {
        navigateToSetup();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new AccountSetupPresenter(this, getRootView()));
    }

    protected void navigateToSetup() {
        updateUrl(UrlKt.parseUrl("/account/setup/new"));
    }
}
