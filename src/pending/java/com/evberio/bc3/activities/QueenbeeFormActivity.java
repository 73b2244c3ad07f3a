/*
 * Hosts a form on a white background with the title shown, back enabled and the queenbee menu, and
 * marks its window secure during initLayout. Toolbar actions go to a QueenbeeFormToolbarBinder
 * registered in initViews.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.QueenbeeFormToolbarBinder;

import kotlin.Unit;

public final class QueenbeeFormActivity extends BaseActivity {

	private final int backgroundColorRes = R.color.white;
	private final int layoutRes = R.layout.activity_queenbee_form;
	private final int menuRes = R.menu.queenbee;
	private final boolean backEnabled = true;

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
	public Unit initLayout() {
		this.enableSecureWindow();
		return Unit.INSTANCE;
	}

	@Override
	protected void initViews() {
		this.addController(new QueenbeeFormToolbarBinder(this, this.getRootView()));
	}

	/**
	 * With this flag set, Android keeps the window's content out of screenshots and off displays
	 * that are not secure.
	 */
	protected void enableSecureWindow() {
		// WindowManager.LayoutParams.FLAG_SECURE
		this.getWindow().addFlags(8192);
	}
}
