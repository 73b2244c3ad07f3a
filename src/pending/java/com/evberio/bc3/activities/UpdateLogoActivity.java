/*
 * Supplies a form-styled screen to BaseActivity. The instance initializer fixes the resource ids,
 * and the overridden getters hand them back. initViews attaches an UpdateLogoController to the
 * root view, and Companion.launch starts the screen with an explicit intent.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.UpdateLogoController;

import kotlin.Unit;

/**
 * Modal for "Update Logo"
 */
public final class UpdateLogoActivity extends BaseActivity {
    private final int backgroundColorId;
    private final int layoutId;
    private final int menuId;
    private final int toolbarLayoutId2;
    private int toolbarColorId;
    {
        // All ids are set once per instance, before any getter can run, so each getter returns the
        // same resource for the activity's whole lifetime.
        backgroundColorId = R.color.white;
        layoutId = R.layout.activity_update_logo;
        menuId = R.menu.update_logo;
        toolbarLayoutId2 = R.layout.toolbar_form;
        toolbarColorId = R.color.toolbar_form;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId2;
    }

    @Override
    protected int getToolbarColorRes() {
        return toolbarColorId;
    }

    @Override
    protected Unit initLayout() {
        // When d() returns null nothing is changed, and initLayout returns null rather than
        // Unit.INSTANCE.
        androidx.appcompat.app.a actionBar = d();
        if (actionBar != null) {
            actionBar.u(R.drawable.close);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    protected void initViews() {
        addController(new UpdateLogoController(this, getRootView()));
    }

    @Override
    protected int getBackgroundRes() {
        return backgroundColorId;
    }

    @Override
    protected int getLayoutRes() {
        return layoutId;
    }

    @Override
    protected int getMenuRes() {
        return menuId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent naming this class and leaves the actual start to
         * BaseActivity.companion.start, using the given context.
         */
        public final void launch(Context context) {
            Intent intent = new Intent(context, UpdateLogoActivity.class);
            BaseActivity.companion.start(context, intent);
        }
    }

    public static final Companion Companion = new Companion();
}
