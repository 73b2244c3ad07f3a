/*
 * Main screen after sign-in. Three companion starters build intents that differ only in flags and
 * an origin extra, and all of them go through BaseActivity's starter. On layout, navigateToSetup
 * records the home URL, clears files through FileExtensions and shows the home prompt when
 * HomePromptHelper allows it. For a sign-up whose current account has company HQ enabled, it also
 * opens AccountSetupActivity. onResume restores the home URL whenever another URL is current, and
 * initViews attaches a HomeController.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.analytics.Analytics;
import com.evberio.bc3.controllers.HomeController;
import com.evberio.bc3.helpers.FileExtensions;
import com.evberio.bc3.helpers.HomePromptHelper;
import com.evberio.bc3.models.Account;
import com.evberio.bc3.models.AccountSettings;
import com.evberio.bc3.state.AccountRegistry;
import com.evberio.bc3.util.IntentExtras;
import com.evberio.bc3.util.UrlUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivity extends BaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * With clearTop false the intent is sent with no flags set.
         */
        public final void start(Context context, boolean clearTop) {
            Intent intent = new Intent(context, HomeActivity.class);
            if (clearTop) {
                // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(603979776);
            }
            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }

        /**
         * setFlags replaces any earlier flags rather than adding to them. The login extra is set
         * here, but navigateToSetup checks only the sign-up extra.
         */
        public final void startFromLogin(Context context) {
            Intent intent = new Intent(context, HomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            intent.putExtra("intentFromLogin", true);
            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }

        public final void startFromSignUp(Context context) {
            Intent intent = new Intent(context, HomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            intent.putExtra("intentFromSignUp", true);
            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }
    }

    @Override
    protected boolean shouldShowTitle() {
        return this.showTitle;
    }

    @Override
    protected int getToolbarLayoutId() {
        return this.toolbarLayoutRes;
    }

    @Override
    public Unit initLayout() {
        navigateToSetup();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new HomeController(this, getRootView()));
    }

    /**
     * Steps run in this order: URL, file cleanup, prompt, then the sign-up branch. The branch
     * needs the sign-up extra to be true (a missing extra defaults to false), a current account,
     * and non-null settings with company HQ enabled. If any of these fails, it ends without doing
     * anything.
     */
    protected void navigateToSetup() {
        updateUrl(UrlUtils.homeUrl());
        FileExtensions.cleanUp(this);
        HomePromptHelper helper = HomePromptHelper.INSTANCE;
        if (helper.shouldShow(this)) {
            helper.show(this);
        }
        if (IntentExtras.getBoolean(getIntent(), "intentFromSignUp", false, 2, (Object)null)) {
            Account account = AccountRegistry.companion.current();
            if (account != null) {
                AccountSettings settings = account.getSettings();
                if (settings != null && settings.getCompanyHQEnabled()) {
                    AccountSetupActivity.starter.start(this);
                }
            }
        }

    }

    /**
     * This reads the newly delivered intent argument, not getIntent(). Any non-null collapse-key
     * string, even an empty one, sends one analytics event.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra("intentCollapseKey") != null) {
            Analytics.track("notifications_sent_to_heys");
        }

    }

    /**
     * Intrinsics.areEqual is null-safe, so a null current URL also counts as different and is
     * reset to the home URL.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Intrinsics.areEqual(getCurrentUrl(), UrlUtils.homeUrl())) {
            setUrl(UrlUtils.homeUrl());
        }

    }

    @Override
    protected int getBackgroundRes() {
        return this.backgroundColorRes;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return this.menuRes;
    }


    public static final com.evberio.bc3.activities.HomeActivity.Companion companion;

    private final int backgroundColorRes = R.color.gray_light;
    private final int layoutRes = R.layout.activity_home;
    private final int toolbarLayoutRes = R.layout.collapsing_toolbar_home;
    private final int menuRes = R.menu.home;
    /**
     * Never assigned, so shouldShowTitle returns false.
     */
    private boolean showTitle;

    static {
        companion = new HomeActivity.Companion((DefaultConstructorMarker) null);
    }
}
