/*
 * Beige screen with fade transitions, no menu, no toolbar colour and no up button, which needs no
 * session. All of its work is done by an AuthCallbackController bound in bindViews to the view
 * inflated from activity_passwordless_processor. It has no start helper of its own.
 */
package com.evberio.bc3.activities;

import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.ui.AuthCallbackController;

public class PasswordlessProcessorActivity extends BaseActivityJava {
    @Override
    protected void initViews(View view) {}

    @Override
    protected void bindViews(View view) {
        addController(new AuthCallbackController(this, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordless_processor;
    }

    @Override
    protected int getToolbarColorRes() {
        // Zero here and in getMenuResource means no toolbar colour and no menu are supplied.
        return 0;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.beige;
    }

    @Override
    protected int getMenuResource() {
        return 0;
    }

    @Override
    protected boolean showsHomeUp() {
        return false;
    }

    @Override
    protected boolean isSessionRequired() {
        // Like PasswordlessActivity, this screen reports that no session is required.
        return false;
    }

    @Override
    protected void animateOpen() {
        overridePendingTransition(R.anim.activity_open_fade_enter, R.anim.activity_open_fade_exit);
    }

    @Override
    protected void animateClose() {
        overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
    }
}
