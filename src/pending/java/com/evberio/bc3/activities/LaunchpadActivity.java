/*
 * Launchpad screen on a light-gray background with its own menu. initViews attaches a
 * LaunchpadController to the root view, and setUpViews, run from initLayout, adds nothing further.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.LaunchpadController;

import kotlin.Unit;

public final class LaunchpadActivity extends BaseActivity {

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new LaunchpadController(this, getRootView()));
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

    protected void setUpViews() {
    }

    private final int backgroundColorRes = R.color.gray_light;
    private final int layoutRes = R.layout.activity_launchpad;
    private final int menuRes = R.menu.launchpad;

}
