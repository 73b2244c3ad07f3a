/*
 * Hosts the GIF picker screen. The companion's start builds an intent with the start-for-result
 * flag and request code 107 and passes it to BaseActivity's shared starter. initViews then
 * attaches a GifChooserController bound to the root view, and the getters return the resource ids
 * held in the fields below.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.GifChooserController;
import com.evberio.bc3.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GifChooserActivity extends BaseActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Request code 107 is the same code GifPreviewActivity's starter uses, so both GIF screens
         * launch with one shared code.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, GifChooserActivity.class);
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
        addController(new GifChooserController(this, getRootView()));
    }

    /**
     * The soft keyboard is hidden through the root view only after super.finish() has run.
     */
    @Override
    public void finish() {
        super.finish();
        ViewUtils.hideKeyboard(getRootView());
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

    protected void setUpViews() {
    }

    /**
     * The static block below creates this single instance with a null marker; the public marker
     * constructor only forwards to the private one.
     */
    public static final com.evberio.bc3.activities.GifChooserActivity.Companion companion;

    private final int backgroundColorRes = R.color.white;
    private final int layoutRes = R.layout.activity_gif_chooser;
    /**
     * Never assigned, so getMenuRes returns 0.
     */
    private int menuRes;

    static {
        companion = new GifChooserActivity.Companion((DefaultConstructorMarker) null);
    }
}
