/*
 * Lets the user pick a project for text or a file shared from another app, then opens that
 * project's chat with the content. Launcher puts the shared text or file into the intent. The
 * campfire-type QuickAddToolbarBinder reports the chosen project to onProjectPicked, which marks
 * the project selected, resolves its campfire URL and forwards the share. The window is sized as a
 * dialog that ignores outside touches, and it finishes after every pick, whether or not anything
 * was forwarded.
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
import com.evberio.bc3.util.UrlUtils;
import com.evberio.bc3.state.AppState;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.projects.Project;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickAddChatActivity extends BaseActivity implements ProjectPickListener {
	private final int backgroundColorRes = R.color.transparent;
	private final int layoutRes = R.layout.activity_quick_add_campfire;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;
	/**
	 * Shared entry point for starting this activity with either shared text or a shared file.
	 */
	public static final QuickAddChatActivity.Launcher launcher = new QuickAddChatActivity.Launcher(null);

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
		this.addController(new QuickAddToolbarBinder(this, this.getRootView(), RecordableType.campfire, this));
	}

	@Override
	public void onProjectPicked(Project project) {
		String sharedText = this.getIntent().getStringExtra("intentTextFromAndroidShare");
		Serializable intentFileAttachment = this.getIntent().getSerializableExtra("intentFileFromAndroidShare");
		ProjectSelection.ProjectSelectionHandler.select(project, this);
		Url url = ProjectUrls.campfireUrl(project);
		// With no campfire URL the share is dropped and the dialog simply closes.
		if (url != null) {
			// Text wins over a file: when both extras are present only the text is used. It is
			// posted through ShareHelper against the URL's path, then the chat opens.
			if (sharedText != null) {
				AppState.ShareHelper.sendText(this, UrlUtils.toPath(url), sharedText);
				DeepLinkHelper.DeepLinkNavigator.openUrl$default(DeepLinkHelper.navigator, this, url, null, 4, null);

			} else if (intentFileAttachment != null) {
				// The file is not posted here; it rides along as an extra on the intent that opens
				// the chat.
				Intent shareIntent = DeepLinkHelper.DeepLinkNavigator.createIntent$default(DeepLinkHelper.navigator, this, url, null, 4, null);
				if (shareIntent != null) {
					shareIntent.putExtra("intentFileFromAndroidShare", intentFileAttachment);
				}

				// If no intent could be built, this throws before finish runs.
				Objects.requireNonNull(shareIntent);
				BaseActivity.companion.start(this, shareIntent);
			}
		}
		this.finish();
	}

	protected void setupDialogWindow() {
		ActivityTransitions.setDialogSize$default(this, 0.0F, 0.0F, 3, null);
		// A stray tap outside the dialog-sized window does not close it, so the pending share is
		// not lost that way.
		this.setFinishOnTouchOutside(false);
	}

	public static final class Launcher {

		public final void startWithText(Context context, String textToShare) {
			Intent intent = new Intent(context, QuickAddChatActivity.class);
			intent.putExtra("intentTextFromAndroidShare", textToShare);
			BaseActivity.companion.start(context, intent);
		}

		public final void startWithFile(Context context, Serializable fileToShare) {
			Intent intent = new Intent(context, QuickAddChatActivity.class);
			intent.putExtra("intentFileFromAndroidShare", fileToShare);
			BaseActivity.companion.start(context, intent);
		}

		private Launcher() {
		}

		public Launcher(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
