/*
 * Sign-in screen with a beige background and a transparent toolbar colour. initViews registers two
 * controllers on the same view: one chooses the way to authenticate and one handles Google
 * sign-in. Menu selections go to the environment switcher dialog. The shared launcher starts this
 * screen as the root of a fresh task.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.helpers.Dialogs;
import com.evberio.bc3.ui.AuthChooserPresenter;
import com.evberio.bc3.ui.GoogleSignInPresenter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginActivity extends BaseActivity {
    /**
     * Single shared launcher. The constructor that takes a marker only forwards to the private
     * one.
     */
    public static final Launcher launcher = new Launcher(null);
    private boolean showsBackButton;
    private boolean hasNavigationBack;
    private HashMap viewCache;
    private final int backgroundColorRes;
    private final int statusBarColorRes;
    private final int layoutRes;
    private final int menuRes;

    public LoginActivity() {
        backgroundColorRes = R.color.beige;
        statusBarColorRes = R.color.transparent;
        layoutRes = R.layout.activity_sign_in;
        menuRes = R.menu.login;
    }

    @Override
    public Unit initSections() {
        ensureSignedIn();
        return Unit.INSTANCE;
    }

    @Override
    protected int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    @Override
    protected int getToolbarColorRes() {
        return statusBarColorRes;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return menuRes;
    }

    /**
     * Returns false, the field's default, because the constructor assigns neither this flag nor
     * hasNavigationBack.
     */
    @Override
    protected boolean isDisplayHomeAsUp() {
        return showsBackButton;
    }

    @Override
    protected boolean isLoginRequired() {
        return hasNavigationBack;
    }

    /**
     * Empty hook that initSections calls before returning Unit.
     */
    protected void ensureSignedIn() {}

    @Override
    protected void initViews() {
        addController(new AuthChooserPresenter(this, getView()));
        addController(new GoogleSignInPresenter(this, getView()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item goes to the environment switcher, and its result alone decides whether the
        // selection counts as handled. The superclass is never consulted.
        return Dialogs.EnvironmentSwitcherDialog.handleMenuItem(this, item);
    }

    @Override
    public View findCachedViewById(int id) {
        // Same lazy id-to-view cache as the other screens. A null result is stored and looked up
        // again next time.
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
            Intent intent = new Intent(c, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity already in the task, so pressing
            // back from this screen cannot return to any of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            c.startActivity(intent);
        }
    }
}
