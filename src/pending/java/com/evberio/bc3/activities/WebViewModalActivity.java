/*
 * Web view shown as a resized window over a transparent background, driven by
 * WebViewModalController. initLayout calls configureWindow, which subclasses may override to size
 * the window differently.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.WebViewModalController;
import com.evberio.bc3.util.ActivityTransitions;

import kotlin.Unit;

/**
 * Web view shown as a modal window.
 */
public class WebViewModalActivity extends BaseActivity {
    private final int backgroundColorId = R.color.transparent;
    private final int layoutId = R.layout.activity_webview_modal;

    private int toolbarLayoutId6;
    private int menuId;

    @Override
    protected int getBackgroundRes() {
        return backgroundColorId;
    }

    @Override
    protected int getLayoutRes() {
        return layoutId;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId6;
    }

    @Override
    protected int getMenuRes() {
        return menuId;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new WebViewModalController(this, getRootView()));
    }

    protected void configureWindow() {
        // Passes the same factor, 0.8, for both dimensions. An override of configureWindow that
        // does not call super skips this resize.
        ActivityTransitions.resizeWindow(this, 0.8F, 0.8F);
    }
}
