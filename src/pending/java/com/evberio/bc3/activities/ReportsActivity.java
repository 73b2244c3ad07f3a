/*
 * Shows reports on a white background with a collapsing-toolbar title layout and the reports menu.
 * initLayout points the app bar at the activity's current URL. ReportsToolbarBinder, added in
 * initViews, handles the toolbar.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.controllers.ReportsToolbarBinder;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.views.AppBar;

import java.util.Objects;

import kotlin.Unit;

public final class ReportsActivity extends BaseActivity {
	private final int backgroundColorRes = R.color.white;
	private final int titleRes = R.layout.collapsing_toolbar_title;
	private final int layoutRes = R.layout.activity_reports;
	private final int menuRes = R.menu.reports;

	@Override
	protected int getBackgroundRes() {
		return this.backgroundColorRes;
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
		this.setupAppBar();
		return Unit.INSTANCE;
	}

	@Override
	protected void initViews() {
		this.addController(new ReportsToolbarBinder(this, this.getRootView()));
	}

	protected void setupAppBar() {
		// The cast assumes the view with id app_bar is an AppBar; any other view type throws
		// ClassCastException.
		AppBar appBar = (AppBar) this.getRootView().findViewById(ViewIds.app_bar);
		Url currentUrl = this.getCurrentUrl();
		// Without a current URL this throws NullPointerException before the app bar is given a
		// URL.
		Objects.requireNonNull(currentUrl);
		AppBar.setUrl$default(appBar, currentUrl, null, 2, null);
	}
}
