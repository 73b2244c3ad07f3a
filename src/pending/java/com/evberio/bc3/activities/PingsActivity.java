/*
 * Shows the pings screen as a popup over a transparent background, with a single controller
 * providing the content. The Launcher opens it with content from the Android share sheet, either
 * text or a file, each under its own extra key. Opening uses the popup animations and closing uses
 * the plain ones.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.PingsController;
import com.evberio.bc3.extensions.ActivityTransitions;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.s.d.l;

public final class PingsActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher();

    private final int backgroundColor = R.color.transparent;
    private final int layoutRes = R.layout.activity_pings;

    private int menuRes;
    private boolean fullScreen;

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
    protected boolean shouldShowTitle() {
        return fullScreen;
    }

    @Override
    public Unit initLayout() {
        // Lays the screen out as a popup, then returns Unit.
        dimBackground();
        return Unit.INSTANCE;
    }

    @Override
    protected void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_open_popup_enter, R.anim.activity_open_popup_exit);
    }

    @Override
    protected void applyCloseTransition() {
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    @Override
    protected void initViews() {
        addController(new PingsController(this, getRootView()));
    }

    /**
     * Mask 3 sets both floats to their defaults, so the 0f values have no effect, whereas
     * PeopleActivity passes its own 0.5 for the second float.
     */
    protected void dimBackground() {
        // The trailing mask keeps the defaults for both float arguments.
        ActivityTransitions.layoutAsPopup(this, 0f, 0f, 3, null);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void launchWithText(Context context, String textToShare) {
            l.e(context, "context");
            l.e(textToShare, "textToShare");

            Intent intent = new Intent(context, PingsActivity.class);
            // Each launch sets only one of the two share keys: text goes under
            // intentTextFromAndroidShare and a file under intentFileFromAndroidShare.
            intent.putExtra("intentTextFromAndroidShare", textToShare);
            companion.start(context, intent);
        }

        /**
         * Typed as Serializable so that putExtra chooses its Serializable overload and the file
         * can be carried inside the intent.
         */
        public final void launchWithFile(Context context, Serializable fileToShare) {
            l.e(context, "context");
            l.e(fileToShare, "fileToShare");

            Intent intent = new Intent(context, PingsActivity.class);
            intent.putExtra("intentFileFromAndroidShare", fileToShare);
            companion.start(context, intent);
        }
    }
}
