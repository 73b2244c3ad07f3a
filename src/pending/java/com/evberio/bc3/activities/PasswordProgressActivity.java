/*
 * Beige screen with fade transitions that only inflates activity_password_progress and registers
 * no controllers, so its content comes entirely from the layout. Its launcher adds NO_HISTORY
 * instead of clearing the task, so the screen drops out of the back stack once the user leaves it.
 * The toolbar colour, the menu and both boolean flags keep their defaults of 0 and false.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evberio.bc3.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasswordProgressActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);
    private int toolbarColorRes;
    private int menuRes;
    private boolean showsBackButton;
    private boolean hasNavigationBack;
    private HashMap viewCache;
    private final int backgroundColorRes;
    private final int layoutRes;

    public PasswordProgressActivity() {
        backgroundColorRes = R.color.beige;
        layoutRes = R.layout.activity_password_progress;
    }

    @Override
    public Unit initSections() {
        // Calls the empty ensureSignedIn hook, then returns Unit.
        ensureSignedIn();
        return Unit.INSTANCE;
    }

    @Override
    protected int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    @Override
    protected int getToolbarColorRes() {
        return toolbarColorRes;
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
    protected boolean isDisplayHomeAsUp() {
        return showsBackButton;
    }

    @Override
    protected boolean isLoginRequired() {
        return hasNavigationBack;
    }

    protected void ensureSignedIn() {}

    @Override
    protected void initViews() {}

    @Override
    protected void applyOpenAnimation() {
        // Fade on opening. The close method below mirrors it with the matching close animations.
        overridePendingTransition(R.anim.activity_open_fade_enter, R.anim.activity_open_fade_exit);
    }

    @Override
    protected void applyCloseAnimation() {
        overridePendingTransition(R.anim.activity_close_fade_enter, R.anim.activity_close_fade_exit);
    }

    @Override
    public View findCachedViewById(int id) {
        // Lazy id-to-view cache. Null lookups are stored and retried on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {}

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context c) {
            Intent intent = new Intent(c, PasswordProgressActivity.class);
            // NO_HISTORY finishes the activity when the user navigates away, so back never returns
            // here. No NEW_TASK flag is set, so c should be an activity, because starting an
            // activity from any other context requires that flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            c.startActivity(intent);
        }
    }
}
