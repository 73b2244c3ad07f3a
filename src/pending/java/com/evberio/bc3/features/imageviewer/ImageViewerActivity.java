/*
 * Screen that shows images, built on BaseActivity by supplying its layout, menu, transparent
 * background and dark toolbar colour as resource ids. After layout it applies a close icon. Its
 * views are driven by one ImageViewerController attached to the root view. Callers open it through
 * Companion.start, which puts the image JSON and the starting index into the intent.
 */
package com.evberio.bc3.features.imageviewer;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.activities.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageViewerActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    private final int darkBackgroundColorRes = R.color.black_transparent_dark;
    private final int transparentColorRes = R.color.transparent;
    private final int layoutRes = R.layout.activity_image_viewer;
    private final int menuRes = R.menu.image;

    public ImageViewerActivity() {
    }

    protected void applyCloseIcon() {
        // Does nothing when d() returns null, so no close icon is set in that case.
        androidx.appcompat.app.a supportActionBar = d();
        if (supportActionBar != null) {
            supportActionBar.u(R.drawable.toolbar_close);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return transparentColorRes;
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
    protected int getToolbarColorRes() {
        return darkBackgroundColorRes;
    }

    @Override
    public Unit initLayout() {
        applyCloseIcon();
        // Unit.INSTANCE is the Kotlin "no value" result that this override must return.
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new ImageViewerController(this, getRootView()));
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String imageJson, int initialIndex) {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // The image data travels as a single JSON string and the starting position as an int
            // under these two extra keys.
            intent.putExtra("intentImageViewerData", imageJson);
            intent.putExtra("intentImageViewerInitialIndex", initialIndex);
            BaseActivity.companion.start(context, intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
