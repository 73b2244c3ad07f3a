/*
 * Fills in the base activity's hooks for a quick-reply screen with its own layout, a dark
 * translucent background, and no toolbar color, menu, URL or home-up button, then hands the root
 * view to a QuickReplyController.
 */
package com.evberio.bc3.activities;

import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.ui.QuickReplyController;

public class QuickReplyActivity extends BaseActivityJava {

    @Override protected int getToolbarColorRes() {
        return 0;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_quick_reply;
    }

    @Override protected int getBackgroundRes() {
        return R.color.black_transparent_dark;
    }

    @Override protected int getMenuResource() {
        return 0;
    }

    @Override public String getUrl() {
        return null;
    }

    @Override protected boolean showsHomeUp() {
        return false;
    }

    @Override protected void initViews(final View rootView) {

    }

    @Override protected void bindViews(final View rootView) {
        // The controller gets this activity and the bound root view, since initViews adds no view
        // setup of its own.
        addController(new QuickReplyController(this, rootView));
    }
}
