/*
 * Shows bookmarks under a collapsing title toolbar with the bookmarks menu. initLayout binds the
 * current URL to the app bar, and a BookmarksPresenter attached to the root view supplies the
 * content.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.controllers.BookmarksPresenter;
import com.evberio.bc3.views.AppBar;

import kotlin.Unit;

/**
 * An activity that shows the bookmarked items
 */
public final class BookmarksActivity extends BaseActivity {

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bookmarks;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.bookmarks;
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.collapsing_toolbar_title;
    }

    @Override
    public Unit initLayout() {
        setupAppBar();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new BookmarksPresenter(this, getRootView()));
    }

    protected void setupAppBar() {
        AppBar appBar = getRootView().findViewById(ViewIds.app_bar);
        // The trailing null, 2 and null pass a default mask that leaves the parameter after the
        // URL at its default.
        AppBar.bindUrl(appBar, getCurrentUrl(), null, 2, null);
    }
}
