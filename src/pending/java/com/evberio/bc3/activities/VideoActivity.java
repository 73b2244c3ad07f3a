/*
 * Shows video on a black background with a transparent dark toolbar and a close icon. initViews
 * hands the root view and the activity's URL to a video player controller. The base class hooks
 * read the layout, menu and colour ids from final fields. findView remembers findViewById results
 * per id in a map that is created lazily.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import androidx.appcompat.app.ActionBar;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.ui.BaseScreen;
import com.evberio.bc3.ui.VideoPlayerController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class VideoActivity extends BaseActivity {
    /**
     * Maps view id to the View found for it; created on the first findView call.
     */
    private HashMap viewCache;

    @Override
    protected int getBackgroundResource2() {
        return this.blackColorRes;
    }

    private final int blackColorRes = R.color.black;

    @Override
    protected int getToolbarColor() {
        return this.transparentDarkColorRes;
    }

    private final int transparentDarkColorRes = R.color.black_transparent_dark;

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    private final int layoutRes = R.layout.activity_video;

    @Override
    protected int getMenuRes() {
        return this.menuRes;
    }

    private final int menuRes = R.menu.video;

    @Override
    protected Unit initSections() {
        // Returns Unit when an action bar exists and its close icon was set, or null when there is
        // no action bar.
        Unit result;
        ActionBar supportActionBar = this.getSupportActionBar();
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
        Context context = (Context) this;
        View view2 = this.getView2();
        Url url = this.getUrl();
        // A missing URL throws NullPointerException here, before the controller is built.
        if (url == null) {
            Intrinsics.throwNpe();
        }
        this.addController((BaseScreen) (new VideoPlayerController(context, view2, url)));
    }

    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored too, but it reads back the same as a miss, so an absent id is
        // looked up again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
