/*
 * Shows the catch-up screen as a popup over a dark transparent overlay, with no toolbar, menu or
 * title. It opens and closes with popup animations and hands its content to a CatchUpPresenter on
 * the root view.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.CatchUpPresenter;

import kotlin.Unit;

/**
 * An activity that shows the catch up screen
 */
public final class CatchUpActivity extends BaseActivity {
    public static final CatchUpStarter starter = new CatchUpStarter();

    public static final class CatchUpStarter {
        private CatchUpStarter() {
        }

        public void start(Context context) {
            Intent intent = new Intent(context, CatchUpActivity.class);
            BaseActivity.Companion.launch(context, intent);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.black_transparent_overlay_dark;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_catch_up;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected int getToolbarLayoutId() {
        // 0 is never a valid Android resource id, so neither this value nor the one in getMenuRes
        // below names a resource.
        return 0;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public Unit initLayout() {
        onCatchUp();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new CatchUpPresenter(this, getRootView()));
    }

    /**
     * Overrides the pending transition so that opening uses the popup enter and exit animations
     * instead of BaseActivity's.
     */
    @Override
    protected void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_open_popup_enter, R.anim.activity_open_popup_exit);
    }

    /**
     * Closing uses the matching pair of popup close animations.
     */
    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_popup_enter, R.anim.activity_close_popup_exit);
    }

    protected void onCatchUp() {
    }
}
