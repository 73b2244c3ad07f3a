/*
 * Shows a file on a white background with no menu; initLayout gives the toolbar the file viewer
 * title, and a FileViewerPresenter receives the root view and the current URL.
 */
package com.evberio.bc3.activities;

import androidx.appcompat.widget.Toolbar;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.controllers.FileViewerPresenter;
import com.evberio.bc3.util.ToolbarUtils;

import kotlin.Unit;

/**
 * An activity that shows a file
 */
public final class FileViewerActivity extends BaseActivity {

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_file_viewer;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public Unit initLayout() {
        setupToolbar();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new FileViewerPresenter(this, getRootView(), getCurrentUrl()));
    }

    protected void setupToolbar() {
        Toolbar toolbar = getRootView().findViewById(ViewIds.toolbar);
        // Uses the title-only toolbar setup, with null as its last argument, rather than the
        // picker's basic-plus-title setup.
        ToolbarUtils.setupWithTitleOnly(toolbar, getString(R.string.title_file_viewer), null);
    }
}
