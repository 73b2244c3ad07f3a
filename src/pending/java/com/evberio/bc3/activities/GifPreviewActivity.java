/*
 * Shows a preview of one GIF over a transparent background. The companion's start copies three
 * URLs out of a GiphyImages (original, fixed-height downsampled and fixed-height still) into
 * string extras. It adds the start-for-result flag and request code 107 and launches through
 * BaseActivity's starter. initViews later reads the same three keys back and hands them to a
 * GifPreviewController, so the key strings must match in both places.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.GifPreviewController;
import com.evberio.bc3.models.GiphyImages;
import com.evberio.bc3.util.ActivityTransitions;
import com.evberio.bc3.util.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GifPreviewActivity extends BaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * giphyImages is dereferenced directly, so a null argument throws a NullPointerException
         * before any intent is started.
         */
        public final void start(Context context, GiphyImages giphyImages) {
            Intent intent = new Intent(context, GifPreviewActivity.class);
            intent.putExtra("intentGifUrl", giphyImages.getOriginal().getUrl());
            intent.putExtra("intentGifDownsampledUrl", giphyImages.getFixedHeightDownsampled().getUrl());
            intent.putExtra("intentGifStillUrl", giphyImages.getFixedHeightStill().getUrl());
            intent.putExtra("intentStartForResult", true);
            intent.putExtra("intentRequestCode", 107);

            com.evberio.bc3.activities.BaseActivity.companion.start(context, intent);
        }
    }

    @Override
    public Unit initLayout() {
        setUpViews();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        // The read order differs from the controller's argument order, which is gifUrl, then
        // downsampledUrl, then stillUrl.
        String downsampledUrl = IntentExtras.getString(getIntent(), "intentGifDownsampledUrl");
        String gifUrl = IntentExtras.getString(getIntent(), "intentGifUrl");
        String stillUrl = IntentExtras.getString(getIntent(), "intentGifStillUrl");
        addController(new GifPreviewController(this, getRootView(), gifUrl, downsampledUrl, stillUrl));
    }

    protected void setUpViews() {
        // Called from initLayout to run the enter transition on the root view.
        ActivityTransitions.applyEnterTransition(this, getRootView(), 0.0f, 0, 6, (Object)null);
    }

    @Override
    protected int getBackgroundRes() {
        return this.backgroundColorRes;
    }

    @Override
    protected int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    protected int getMenuRes() {
        return this.menuRes;
    }

    public static final com.evberio.bc3.activities.GifPreviewActivity.Companion companion;

    private final int backgroundColorRes = R.color.transparent;
    private final int layoutRes = R.layout.activity_gif_preview;
    private int menuRes;

    static {
        companion = new GifPreviewActivity.Companion((DefaultConstructorMarker) null);
    }
}
