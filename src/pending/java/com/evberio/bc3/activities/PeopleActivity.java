/*
 * Shows people for a URL as a popup over a transparent, dimmed background, with a single
 * controller providing the content. Opening uses the popup animations and closing uses the
 * ordinary ones. The Launcher passes the URL as a string under intentUrl.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.PeopleController;
import com.evberio.bc3.extensions.ActivityTransitions;
import com.evberio.bc3.models.Url;

import kotlin.Unit;
import kotlin.s.d.l;

public final class PeopleActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.transparent;
    private final int layoutRes = R.layout.activity_people;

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
        // Lays the activity out as a popup before returning Unit.
        dimBackground();
        return Unit.INSTANCE;
    }

    @Override
    protected void applyOpenTransition() {
        // Opening uses the popup enter and exit animations while closing uses the plain close
        // pair, so the two directions look different.
        overridePendingTransition(R.anim.activity_open_popup_enter, R.anim.activity_open_popup_exit);
    }

    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    @Override
    protected void initViews() {
        addController(new PeopleController(this, getRootView()));
    }

    /**
     * Passes 0.5 as the second float with mask 1, so only the first float falls back to its
     * default. PingsActivity uses mask 3, so both of its floats take their defaults.
     */
    protected void dimBackground() {
        // The trailing mask keeps the default for the first float argument.
        ActivityTransitions.layoutAsPopup(this, 0f, 0.5f, 1, null);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithUrl(Context context, Url url) {
            l.e(context, "context");
            l.e(url, "url");

            Intent intent = new Intent(context, PeopleActivity.class);
            // The Url is sent in its toString form, as a string extra rather than as an object.
            intent.putExtra("intentUrl", url.toString());
            companion.start(context, intent);
        }
    }
}
