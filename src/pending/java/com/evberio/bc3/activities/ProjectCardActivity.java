/*
 * Shows a project card over a translucent black overlay and picks its open and close animations
 * from an intent flag. initLayout reads the boolean extra "intentProjectSharedTransition" into
 * sharedTransition. Both transition overrides branch on that flag: true defers to BaseActivity's
 * transitions, false plays fade animations. The card's toolbar is driven by a
 * ProjectCardToolbarBinder added in initViews.
 */
package com.evberio.bc3.activities;

import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.ProjectCardToolbarBinder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ProjectCardActivity extends BaseActivity {

	private final int backgroundColorRes = R.color.black_transparent_overlay;
	private final int layoutRes = R.layout.activity_project_card;
	/**
	 * menuRes, titleRes and backEnabled are never assigned here, so the menu and toolbar-layout
	 * getters return 0 and shouldShowTitle returns false.
	 */
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;

	public final boolean isSharedTransition() {
		return sharedTransition;
	}

	private boolean sharedTransition;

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
		this.readSharedTransitionExtra();
		return Unit.INSTANCE;
	}

	@Override
	protected void initViews() {
		this.addController(new ProjectCardToolbarBinder(this, this.getRootView()));
	}

	protected void readSharedTransitionExtra() {
		Intent intent = this.getIntent();
		// A missing extra reads as false, which selects the fade animations in both transition
		// methods.
		this.sharedTransition = intent.getBooleanExtra("intentProjectSharedTransition", false);
	}

	@Override
	protected void applyOpenTransition() {
		boolean shared = this.sharedTransition;
		if (shared) {
			super.applyOpenTransition();
		} else {
			if (shared) {
				throw new NoWhenBranchMatchedException();
			}

			// The incoming card plays the popup fade enter while the screen underneath plays the
			// close-fade exit.
			this.overridePendingTransition(R.anim.activity_open_fade_popup_enter, R.anim.activity_close_fade_exit);
		}

	}

	@Override
	protected void applyCloseTransition() {
		boolean shared = this.sharedTransition;
		if (shared) {
			super.applyCloseTransition();
		} else {
			if (shared) {
				throw new NoWhenBranchMatchedException();
			}

			this.overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
		}

	}
}
