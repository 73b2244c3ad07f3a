/*
 * Shows the composer on a white background with no menu and no title; a ComposerPresenter on the
 * root view does the work, and initLayout only calls the empty onComposeDone hook.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.ComposerPresenter;

import kotlin.Unit;

/**
 * An activity that shows the composer
 */
public final class ComposerActivity extends BaseActivity {

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_composer;
    }

    /**
     * 0 names no menu resource, since Android resource ids are never 0.
     */
    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    public Unit initLayout() {
        onComposeDone();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new ComposerPresenter(this, getRootView()));
    }

    protected void onComposeDone() {
    }
}
