/*
 * Starts a file upload into a project's file vault, optionally with a file shared from another
 * app. Launcher stores an optional URL string and the shared file in the intent. After a pick from
 * the file-type QuickAddToolbarBinder, onProjectPicked resolves the project's vault URL. It then
 * hands the project name, the vault URL and the shared file to FilePickerActivity. A project
 * without a vault URL is ignored and the dialog stays up.
 */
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

public final class QuickAddFileUploadActivity extends BaseActivity implements ProjectPickListener {
	private final int backgroundColorRes = R.color.transparent;
	private final int layoutRes = R.layout.activity_quick_add_file_upload;
	private int menuRes;
	private int titleRes;
	private boolean backEnabled;
	public static final QuickAddFileUploadActivity.Launcher launcher = new QuickAddFileUploadActivity.Launcher(null);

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
		this.addController(new QuickAddToolbarBinder(this, this.getRootView(), RecordableType.file, this));
	}

	@Override
	protected void applyOpenTransition() {
		this.overridePendingTransition(R.anim.activity_open_fade_popup_enter, R.anim.activity_close_fade_exit);
	}

	@Override
	public void onProjectPicked(Project project) {
		Url projectVaultUrl = ProjectUrls.vaultUrl(project);

		if (projectVaultUrl == null) {
			// This returns before the project is selected and before finish, so the dialog stays
			// open.
			return;
		} else {
			// Null when the activity was started without a shared file; the value is passed on as
			// is.
			Serializable uriToAttach = IntentExtras.getSerializable(this.getIntent(), "intentFileFromAndroidShare");
			ProjectSelection.ProjectSelectionHandler.select(project, this);
			FilePickerActivity.Companion.start(this, project.getName(), projectVaultUrl, uriToAttach);
			// Finishing after the picker starts leaves FilePickerActivity in front.
			this.finish();
		}
	}

	protected void setupDialogWindow() {
		ActivityTransitions.setDialogSize$default(this, 0.0F, 0.0F, 3, null);
	}

	public static final class Launcher {
		public final void start(Context context, Url url, Serializable fileToAttachFromShare) {
			Intent intent = new Intent(context, QuickAddFileUploadActivity.class);

			// A null URL is stored as a null string extra rather than being left out of the
			// intent.
			String intentUrl;
			if(url != null) {
				intentUrl = url.toString();
			} else {
				intentUrl = null;
			}

			intent.putExtra("intentUrl", intentUrl);
			intent.putExtra("intentFileFromAndroidShare", fileToAttachFromShare);

			BaseActivity.companion.start(context, intent);
		}

		/**
		 * Mask bits choose which arguments to reset. Bit 2 clears url and bit 4 clears the file,
		 * so mask 6 starts with neither and mask 2 keeps only the file. The last argument is not
		 * read.
		 */
		public static void start$default(QuickAddFileUploadActivity.Launcher launcher, Context context, Url url, Serializable fileToAttachFromShare, int mask, Object marker) {
			if ((mask & 2) != 0) {
				url = null;
			}

			if ((mask & 4) != 0) {
				fileToAttachFromShare = null;
			}

			launcher.start(context, url, fileToAttachFromShare);
		}

		private Launcher() {
		}

		public Launcher(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
