/*
 * Abstract base screen that builds its layout only when a stored session exists or is not
 * required, and adds an optional toolbar from a stub. It forwards lifecycle, menu, back,
 * activity-result, permission and keyboard events to presenters registered through addController.
 * Presenters live in a map keyed by name, so every callback loops over that map in HashMap order,
 * not in the order they were added. The default web session is told through JavaScript when the
 * screen resumes or pauses. Subclasses supply the layout, background, menu and home-up choice, and
 * fill views in initViews and then bindViews.
 */
package com.evberio.bc3.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.evberio.bc3.R;
import com.evberio.bc3.analytics.BeanstalkTracker;
import com.evberio.bc3.cache.SessionStore;
import com.evberio.bc3.ui.BasePresenter;
import com.evberio.bc3.files.UrlRoutesKt;
import com.evberio.bc3.helpers.HelpDialogs;
import com.evberio.bc3.helpers.LogoutHelper;
import com.evberio.bc3.helpers.MenuUtils;
import com.evberio.bc3.helpers.MessageHelper;
import com.evberio.bc3.helpers.TurbolinksSessions;
import com.evberio.bc3.models.Url;

import java.util.HashMap;

public abstract class BaseActivityJava extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    protected View contentView;
    private boolean keyboardVisible = false;
    /**
     * Holds the request code of the latest onActivityResult; -1 means none, and onResume puts it
     * back to -1.
     */
    private int lastRequestCode = -1;
    /**
     * Adding a second presenter with the same name replaces the first in this map, but the first
     * was already started.
     */
    private HashMap<String, BasePresenter> observers;

    /**
     * A result is only requested when the caller is an Activity. For example, with extras true and
     * 7 and an application context, this falls back to startActivity and the code 7 is dropped.
     */
    public static void launchActivity(Context context, Intent intent) {
        boolean startForResult = intent.getBooleanExtra("intentStartForResult", false);
        int requestCode = intent.getIntExtra("intentRequestCode", 0);

        if (startForResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the session check so that onStart, onPause and the other loops find an
        // empty map, not null, even when this activity finishes early.
        observers = new HashMap<>();

        getWindow().getDecorView().setBackgroundResource(getBackgroundRes());
        animateOpen();

        // With no session, hasSession logs out and finishes, so contentView stays null and neither
        // initViews nor bindViews runs.
        if (!isSessionRequired() || hasSession()) {
            contentView = getLayoutInflater().inflate(getLayoutId(), null);
            setContentView(contentView);

            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override public void onGlobalLayout() {
                    boolean keyboardShown = isKeyboardShown();

                    // Presenters hear only changes of state. Because keyboardVisible starts false,
                    // a first layout with the keyboard hidden sends nothing.
                    if (keyboardVisible != keyboardShown && observers != null) {
                        keyboardVisible = keyboardShown;

                        for (String key : observers.keySet()) {
                            if (keyboardShown) {
                                observers.get(key).onKeyboardShown();
                            } else {
                                observers.get(key).onKeyboardHidden();
                            }
                        }
                    }
                }
            });

            // Returning 0 skips the toolbar. Otherwise the layout must contain the toolbar_stub
            // ViewStub.
            if (getToolbarColorRes() > 0) {
                ViewStub stub = findViewById(R.id.toolbar_stub);
                stub.setLayoutResource(R.layout.toolbar);

                Toolbar toolbar = (Toolbar) stub.inflate();
                toolbar.setBackgroundColor(getResources().getColor((getToolbarColorRes())));
                setSupportActionBar(toolbar);

                if (showsHomeUp() && getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
            }

            initViews(contentView);
            bindViews(contentView);
        }
    }

    @Override protected final void onStart() {
        super.onStart();

        // Presenters added after onStart are not registered until the next start, while onStop
        // unregisters them all before super.onStop.
        for (String key : observers.keySet()) {
            observers.get(key).registerEventBus();
        }
    }

    @Override protected void onStop() {
        for (String key : observers.keySet()) {
            observers.get(key).unregisterEventBus();
        }

        super.onStop();
    }

    @Override protected void onResume() {
        super.onResume();

        // The session is checked again here, so one cleared while away leads to logout and finish
        // on return.
        if (!isSessionRequired() || hasSession()) {
            TurbolinksSessions.INSTANCE.getDefaultSession().runJavascript("AndroidBridge.activityResumed");

            for (String key : observers.keySet()) {
                observers.get(key).onResume();
            }

            // Cleared only after presenters have run onResume, because onActivityResult comes
            // before onResume and its code stays set during it.
            setRequestCode(-1);
        }
    }

    @Override protected final void onPause() {
        super.onPause();

        for (String key : observers.keySet()) {
            observers.get(key).onPause();
        }

        TurbolinksSessions.INSTANCE.getDefaultSession().runJavascript("AndroidBridge.activityPaused");

        MessageHelper.cancelToast();
    }

    @Override public final void onBackPressed() {
        // The first presenter that returns true takes the back press, and nothing else runs.
        for (String key : observers.keySet()) {
            if (observers.get(key).onBackPressed()) {
                return;
            }
        }

        // At task root, the home screen is opened before the default back handling closes this
        // one.
        if (isTaskRoot() && isSessionRequired()) {
            HomeActivity.launcher.launch(this, true);
        }

        super.onBackPressed();
    }

    @Override public final void onRestart() {
        super.onRestart();

        for (String key : observers.keySet()) {
            observers.get(key).onRestart();
        }
    }

    @Override public void finish() {
        for (String key : observers.keySet()) {
            observers.get(key).onFinish();
        }

        // The close animation is applied after super.finish so that the exit transition takes
        // effect.
        super.finish();
        animateClose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored first, so the code is set before presenters react to the result.
        setRequestCode(requestCode);

        for (String key : observers.keySet()) {
            observers.get(key).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (String key : observers.keySet()) {
            observers.get(key).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        // A menu resource of 0 or less skips inflating and onMenuViewReady, yet presenters still
        // receive the menu.
        if (getMenuResource() > 0) {
            getMenuInflater().inflate(getMenuResource(), menu);
            // The URL is parsed only when getUrl returns non-null; otherwise the menu is set up
            // with null.
            MenuUtils.setupMenu(this, menu, getUrl() == null ? null : Url.Companion.parse(this, getUrl()));

            onMenuViewReady(this.contentView);
        }

        for (String key : observers.keySet()) {
            observers.get(key).onCreateOptionsMenu(menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    protected void onMenuViewReady(View view) {
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Presenters get first choice, and the first to return true ends handling.
        for (String key : observers.keySet()) {
            if (observers.get(key).onOptionsItemSelected(item)) {
                return true;
            }
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                // When this is the only activity in the task, up opens home first so the app does
                // not close.
                if (this.isTaskRoot()) {
                    HomeActivity.launcher.launch(this, true);
                }

                this.finish();
                return true;

            case R.id.menu_get_help:
            // Item id 999 is treated the same as the help menu item.
            case 999:
                HelpDialogs.showHelpDialog(this, "");
                return true;

            case R.id.menu_home:
                BeanstalkTracker.trackActionEvent("toolbar_home");
                HomeActivity.launcher.launch(this, true);
                this.finish();
                return true;

            case R.id.menu_search:
                BeanstalkTracker.trackActionEvent("toolbar_search");
                SearchActivity.startWithTab(this, getUrl() == null ? null : UrlRoutesKt.getPresentationMode(Url.Companion.parse(this, getUrl())));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setRequestCode(int requestCode) {
        this.lastRequestCode = requestCode;
    }

    protected final boolean hasSession() {
        // A missing token or account id logs out and finishes this activity as a side effect, in
        // onCreate and in onResume alike.
        if (SessionStore.INSTANCE.getAccessToken(this) == null || SessionStore.INSTANCE.getAccountId(this) == null) {
            LogoutHelper.logout(this, 0);

            finish();
            return false;
        }

        return true;
    }

    protected boolean isSessionRequired() {
        return true;
    }

    protected final void addController(BasePresenter presenter) {
        // It must be called after onCreate has created the map, such as from initViews or
        // bindViews. start runs at once, before later lifecycle calls.
        observers.put(presenter.getName(), presenter);
        presenter.start();
    }

    protected void animateOpen() {
        // Animates unless the intent sets the extra to false.
        boolean shouldAnimate = getIntent().getBooleanExtra("intentShouldAnimate", true);

        if (shouldAnimate) {
            overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    protected void animateClose() {
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    protected int getToolbarColorRes() {
        return R.color.toolbar;
    }

    public String getUrl() {
        return null;
    }

    // The keyboard counts as shown when it takes more than a quarter of the root view's height.
    public boolean isKeyboardShown() {
        if (contentView == null || contentView.getRootView() == null) {
            return false;
        }

        // For example, a root of 1920 and content of 1100 gives 820, which is above 480, so it
        // counts as shown.
        int usableHeight = contentView.getRootView().getHeight();
        int heightDifference = usableHeight - contentView.getHeight();

        return (heightDifference > (usableHeight/4));
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View parent);

    protected abstract int getBackgroundRes();

    protected abstract void bindViews(View parent);

    /**
     * Return 0 to have no menu of its own.
     */
    protected abstract int getMenuResource();

    /**
     * Only consulted when a toolbar is built and the support action bar is present.
     */
    protected abstract boolean showsHomeUp();
}
