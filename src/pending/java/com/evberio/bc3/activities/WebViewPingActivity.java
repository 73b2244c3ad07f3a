/*
 * Sets up the ping screen as a WebViewActivity by supplying layout, toolbar and menu resource ids
 * through getters. initLayout calls configureWindow to color the status bar, and on Pie and newer
 * the navigation bar divider, then returns Unit.INSTANCE. initViews attaches a PingController
 * bound to the root view.
 */
package com.evberio.bc3.activities;

import android.view.Window;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.PingController;
import com.evberio.bc3.helpers.ColorHelper;
import com.evberio.bc3.helpers.DeviceHelper;
import com.evberio.bc3.util.ContextUtils;

import kotlin.Unit;

/**
 * Ping "webview"
 */
public final class WebViewPingActivity extends WebViewActivity {
    /**
     * layoutId3, toolbarLayoutId7 and menuId2 are fixed in the initializer block below; the
     * getters only read them.
     */
    private final int layoutId3;
    private final int toolbarLayoutId7;
    private int statusBarColorId;
    private final int menuId2;

    {
        // This layout is shared with WebViewCampfireActivity.
        layoutId3 = R.layout.activity_webview_campfire_ping;
        toolbarLayoutId7 = R.layout.collapsing_toolbar_ping;
        menuId2 = R.menu.ping;
    }

    @Override
    protected int getToolbarColorRes() {
        return statusBarColorId;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId7;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        // Unlike UpdateLogoActivity.initLayout, this always returns a non-null Unit.
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new PingController(this, getRootView()));
    }

    @Override
    protected void configureWindow() {
        // The toolbar_ping color is passed through ColorHelper.toStatusBarColor before it is
        // applied, so the status bar does not show the raw toolbar color.
        Window window = getWindow();
        // Set on every API level, unlike the divider color below.
        window.setStatusBarColor(ColorHelper.toStatusBarColor(ContextUtils.getColor(this, R.color.toolbar_ping)));

        // setNavigationBarDividerColor exists only from API 28, so older devices keep the default
        // divider.
        if (DeviceHelper.isAtLeastPie()) {
            Window window2 = getWindow();
            window2.setNavigationBarDividerColor(ContextUtils.getColor(this, R.color.white));
        }
    }

    @Override
    protected int getLayoutRes() {
        return layoutId3;
    }

    @Override
    protected int getMenuRes() {
        return menuId2;
    }
}
