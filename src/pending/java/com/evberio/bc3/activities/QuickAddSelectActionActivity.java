/*
 * Shows a dialog of quick-add actions whose choices are handled by
 * QuickAddSelectActionToolbarBinder. Unlike the project-pick dialogs, it implements no pick
 * callback. initLayout sizes the window against its root view, and the dialog opens with a popup
 * fade.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.QuickAddSelectActionToolbarBinder;
import com.evberio.bc3.util.ActivityTransitions;

import kotlin.Unit;

public final class QuickAddSelectActionActivity extends BaseActivity {
	private final int backgroundColorRes = R.color.transparent;
	private final int layoutRes = R.layout.activity_quick_add_select_action;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;

	@Override
	protected int getBackgroundRes() {
		return this.backgroundColorRes;
	}

	@Override
	protected boolean shouldShowTitle() {
		return this.backEnabled;
	}

	@Override
	protected int getLayoutRes() {
		return this.layoutRes;
	}

	@Override
	protected int getMenuRes() {
		return this.menuRes;
	}

	@Override
	protected int getToolbarLayoutId() {
		return this.titleRes;
	}

	@Override
	public Unit initLayout() {
		this.setupDialogWindow();
		return Unit.INSTANCE;
	}

	@Override
	protected void initViews() {
		this.addController(new QuickAddSelectActionToolbarBinder(this, this.getRootView()));
	}

	@Override
	protected void applyOpenTransition() {
		this.overridePendingTransition(R.anim.activity_open_fade_popup_enter, R.anim.activity_close_fade_exit);
	}

	protected void setupDialogWindow() {
		// Passes the root view and 0.75 to setDialogSizeAt; the other quick-add dialogs call
		// setDialogSize without a view.
		ActivityTransitions.setDialogSizeAt$default(this, this.getRootView(), 0.75F, 0, 4, null);
	}
}
