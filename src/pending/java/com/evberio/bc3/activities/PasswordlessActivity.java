/*
 * Beige screen with fade transitions, no menu, no toolbar colour and no up button, which reports
 * that no session is required. Its behaviour comes from a PasswordlessLoginController bound to the
 * inflated view. The static start method opens it either on top of the current task or, with
 * forceReset, as the only activity in a new task.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.ui.PasswordlessLoginController;

public class PasswordlessActivity extends BaseActivityJava {
    /**
     * When forceReset is false the intent carries no flags, so c should then be an activity
     * context.
     */
    public static void start(Context c, boolean forceReset) {
        Intent intent = new Intent(c, PasswordlessActivity.class);
        if (forceReset) {
            // forceReset adds NEW_TASK and CLEAR_TASK, so any existing activities in the task are
            // cleared and none remain below.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        c.startActivity(intent);
    }

    @Override
    protected void initViews(View view) {}

    @Override
    protected void bindViews(View view) {
        // The controller gets the view passed to bindViews. initViews does nothing before it.
        addController(new PasswordlessLoginController(this, view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordless;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.beige;
    }

    @Override
    protected int getMenuResource() {
        // Zero means no menu resource is given, and likewise no toolbar colour in
        // getToolbarColorRes.
        return 0;
    }

    @Override
    protected int getToolbarColorRes() {
        return 0;
    }

    @Override
    protected boolean showsHomeUp() {
        return false;
    }

    @Override
    protected boolean isSessionRequired() {
        // Lets this screen open without a session.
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
