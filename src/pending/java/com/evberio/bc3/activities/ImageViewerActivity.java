/*
 * Shows an image on a black screen. The constructor fixes the background, toolbar, layout and menu
 * resources that the base class reads through the four getters. initSections replaces the
 * toolbar's up arrow with a close icon, and initViews passes the activity's URL to an
 * ImagePresenter, which it registers as a controller.
 */
package com.evberio.bc3.activities;

import androidx.appcompat.app.ActionBar;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.ui.ImagePresenter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerActivity extends BaseActivity {
    /**
     * Maps a view id to the View found for it. It is created lazily and stays null until the first
     * lookup.
     */
    private HashMap viewCache;
    private final int backgroundColorRes;
    private final int toolbarColorRes;
    private final int layoutRes;
    private final int menuRes;

    public ImageViewerActivity() {
        backgroundColorRes = R.color.black;
        toolbarColorRes = R.color.black;
        layoutRes = R.layout.activity_image_viewer;
        menuRes = R.menu.image;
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
    protected Unit initSections() {
        ActionBar supportActionBar = getSupportActionBar();
        Unit result;
        // Returns null instead of Unit when there is no action bar, so a caller can tell that the
        // icon was not set.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.toolbar_close);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    protected void initViews() {
        Url url = getUrl();
        // A missing URL fails here with a NullPointerException, before any presenter is built.
        if (url == null) {
            Intrinsics.throwNpe();
        }
        addController(new ImagePresenter(this, getView(), url));
    }

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null entry, whether absent or stored after a failed lookup, triggers a fresh
        // findViewById, so a view that is not found is searched for again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
