/*
 * Asks the user to pick a project and then opens the new-message form on that project's message
 * board. The message-type QuickAddToolbarBinder reports the choice to onProjectPicked, which marks
 * the project selected, builds the new-message URL and closes the dialog. Launcher only starts the
 * activity and carries no extras.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.QuickAddToolbarBinder;
import com.evberio.bc3.helpers.DeepLinkHelper;
import com.evberio.bc3.interfaces.ProjectPickListener;
import com.evberio.bc3.types.recordables.RecordableType;
import com.evberio.bc3.util.ActivityTransitions;
import com.evberio.bc3.util.ProjectSelection;
import com.evberio.bc3.util.ProjectUrls;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.UrlKt;
import com.evberio.bc3.models.projects.Project;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickAddMessageActivity extends BaseActivity implements ProjectPickListener {
	private final int backgroundColorRes = R.color.transparent;
	private final int layoutRes = R.layout.activity_quick_add_message;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;
	public static final QuickAddMessageActivity.Launcher launcher = new QuickAddMessageActivity.Launcher(null);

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
		this.addController(new QuickAddToolbarBinder(this, this.getRootView(), RecordableType.message, this));
	}

	/**
	 * Opens with a popup fade instead of BaseActivity's default; the close transition stays with
	 * BaseActivity.
	 */
	@Override
	protected void applyOpenTransition() {
		this.overridePendingTransition(R.anim.activity_open_fade_popup_enter, R.anim.activity_close_fade_exit);
	}

	@Override
	public void onProjectPicked(Project project) {
		ProjectSelection.ProjectSelectionHandler.select(project, this);
		Url messagesUrl = ProjectUrls.messagesUrl(project);

		if (messagesUrl != null) {
			// The target is rebuilt from text: if messagesUrl prints as "x/y", the parsed URL is
			// "x/y/messages/new".
			DeepLinkHelper.DeepLinkNavigator.openUrl$default(DeepLinkHelper.navigator, this, UrlKt.parseUrl(messagesUrl + "/messages/new"), null, 4, null);
		}

		// Runs even when the project has no messages URL, in which case nothing else opens.
		this.finish();
	}

	protected void setupDialogWindow() {
		ActivityTransitions.setDialogSize$default(this, 0.0F, 0.0F, 3, null);
	}

	public static final class Launcher {

		public final void start(Context context) {
			BaseActivity.companion.start(context, new Intent(context, QuickAddMessageActivity.class));
		}

		private Launcher() {
		}

		public Launcher(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
