/*
 * Shows a person's profile as a dialog over a transparent background, with a single controller
 * providing the content. initLayout lays the root view out as a dialog whose maximum width comes
 * from person_profile_dialog_max_width. Opening uses the popup animations and closing uses the
 * plain ones. There is no Launcher, so the intent is built elsewhere.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.PersonProfileController;
import com.evberio.bc3.extensions.ActivityTransitions;

import kotlin.Unit;

public final class PersonProfileActivity extends BaseActivity {
    private final int backgroundColor = R.color.transparent;
    private final int layoutRes = R.layout.activity_person_profile;

    private boolean fullScreen;
    private int statusBarColor;
    private int menuRes;

    @Override
    protected int getBackgroundRes() {
        return backgroundColor;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return menuRes;
    }

    @Override
    protected int getToolbarLayoutId() {
        return statusBarColor;
    }

    @Override
    protected boolean shouldShowTitle() {
        return fullScreen;
    }

    @Override
    public Unit initLayout() {
        // Sets up the dialog layout, then returns Unit.
        showProfileDialog();
        return Unit.INSTANCE;
    }

    @Override
    protected void applyOpenTransition() {
        // The popup pair on open and the ordinary close pair on close match PeopleActivity and
        // PingsActivity.
        overridePendingTransition(R.anim.activity_open_popup_enter, R.anim.activity_open_popup_exit);
    }

    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    @Override
    protected void initViews() {
        addController(new PersonProfileController(this, getRootView()));
    }

    /**
     * The root view and the width dimension are used as passed; mask 2 makes only the 0f float
     * take its default.
     */
    protected void showProfileDialog() {
        // The trailing mask keeps the default for the float argument.
        ActivityTransitions.layoutAsDialog(
                this,
                getRootView(),
                0f,
                R.dimen.person_profile_dialog_max_width,
                2,
                null);
    }
}
