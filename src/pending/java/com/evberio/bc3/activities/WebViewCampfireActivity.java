/*
 * Web view variant with its own page layout and toolbar layout. A CampfireController takes the
 * place of the WebViewController, and configureWindow tints the navigation bar divider white.
 */
package com.evberio.bc3.activities;

import android.view.Window;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.CampfireController;
import com.evberio.bc3.helpers.DeviceHelper;
import com.evberio.bc3.util.ContextUtils;

import kotlin.Unit;

/**
 * Campfire
 */
public final class WebViewCampfireActivity extends WebViewActivity {
    private final int layoutId2;
    private final int toolbarLayoutId4;

    {
        layoutId2 = R.layout.activity_webview_campfire_ping;
        toolbarLayoutId4 = R.layout.collapsing_toolbar_campfire;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId4;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new CampfireController(this, getRootView()));
    }

    @Override
    protected void configureWindow() {
        // Window.setNavigationBarDividerColor exists only from API level 28, so it is called only
        // when DeviceHelper.isAtLeastPie() is true; other devices keep their default divider.
        if (DeviceHelper.isAtLeastPie()) {
            Window window = getWindow();
            window.setNavigationBarDividerColor(ContextUtils.getColor(this, R.color.white));
        }
    }

    @Override
    protected int getLayoutRes() {
        return layoutId2;
    }
}
