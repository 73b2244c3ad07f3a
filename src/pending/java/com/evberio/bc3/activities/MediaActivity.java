/*
 * Full-screen media viewer on a black background with a translucent dark toolbar. It gives the
 * current URL to a media viewer controller and uses the media menu.
 */
package com.evberio.bc3.activities;

import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.MediaViewerController;
import com.evberio.bc3.models.Url;

import kotlin.Unit;
import kotlin.s.d.l;

public final class MediaActivity extends BaseActivity {

    private final int backgroundColor = R.color.black;
    private final int scrimColor = R.color.black_transparent_dark;
    private final int layoutRes = R.layout.activity_media;
    private final int menuRes = R.menu.media;

    @Override
    protected int getBackgroundRes() {
        return backgroundColor;
    }

    @Override
    protected int getToolbarColorRes() {
        return scrimColor;
    }

    @Override
    protected Unit initLayout() {
        // If an action bar is present, toolbar_close is passed to it and Unit is returned; if not,
        // initLayout returns null.
        androidx.appcompat.app.a supportActionBar = d();
        if (supportActionBar != null) {
            supportActionBar.u(R.drawable.toolbar_close);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void initViews() {
        View view = getRootView();
        // The controller is built with the current URL, so this screen relies on having one at
        // this point.
        Url url = getCurrentUrl();
        l.c(url);
        addController(new MediaViewerController(this, view, url));
    }

    @Override
    protected int getMenuRes() {
        return menuRes;
    }
}
