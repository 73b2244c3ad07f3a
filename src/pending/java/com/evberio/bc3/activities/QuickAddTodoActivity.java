package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.QuickAddToolbarBinder;
import com.evberio.bc3.interfaces.ProjectPickListener;
import com.evberio.bc3.types.recordables.RecordableType;
import com.evberio.bc3.util.IntentExtras;
import com.evberio.bc3.util.ActivityTransitions;
import com.evberio.bc3.util.ProjectSelection;
import com.evberio.bc3.util.ProjectUrls;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.projects.Project;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickAddTodoActivity extends BaseActivity implements ProjectPickListener {
	private final int backgroundColorRes = R.color.transparent;
	private final int layoutRes = R.layout.activity_quick_add_todo;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;
	public static final QuickAddTodoActivity.Launcher launcher = new QuickAddTodoActivity.Launcher(null);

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
		this.addController(new QuickAddToolbarBinder(this, this.getRootView(), RecordableType.todo, this));
	}

	@Override
	protected void applyOpenTransition() {
		this.overridePendingTransition(R.anim.activity_open_fade_popup_enter, R.anim.activity_close_fade_exit);
	}

	@Override
	public void onProjectPicked(Project project) {
		ProjectSelection.ProjectSelectionHandler.select(project, this);
		TodoNewActivity.TodoNewLauncher newTodoLauncher = TodoNewActivity.launcher;

		Url todosUrl = ProjectUrls.todosUrl(project);
		// Each Launcher method sets only one of these two extras, so the other one reads as null.
		String intentTextFromAndroidShare = IntentExtras.getString(getIntent(), "intentTextFromAndroidShare");
		Serializable intentFileFromAndroidShare = IntentExtras.getSerializable(getIntent(), "intentFileFromAndroidShare");

		TodoNewActivity.TodoNewLauncher.start$default(newTodoLauncher, this, todosUrl, null, intentTextFromAndroidShare, intentFileFromAndroidShare, false, 36, null);
		this.finish();
	}

	protected void setupDialogWindow() {
		ActivityTransitions.setDialogSize$default(this, 0.0F, 0.0F, 3, null);
	}

	public static final class Launcher {
		/**
		 * Puts the file extra first; startWithText mirrors this with the text extra, and both
		 * store a null URL as a null string.
		 */
		public final void startWithFile(Context context, Url url, Serializable fileToShare) {
			Intent intent = new Intent(context, QuickAddTodoActivity.class);
			intent.putExtra("intentFileFromAndroidShare", fileToShare);
			String intentUrl;
			if(url != null) {
				intentUrl = url.toString();
			} else {
				intentUrl = null;
			}

			intent.putExtra("intentUrl", intentUrl);
			BaseActivity.companion.start(context, intent);
		}

		public final void startWithText(Context context, Url url, String textToShare) {
			Intent intent = new Intent(context, QuickAddTodoActivity.class);
			intent.putExtra("intentTextFromAndroidShare", textToShare);
			String intentUrl;
			if(url != null) {
				intentUrl = url.toString();
			} else {
				intentUrl = null;
			}

			intent.putExtra("intentUrl", intentUrl);
			BaseActivity.companion.start(context, intent);
		}

		private Launcher() {
		}

		public Launcher(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
