/*
 * Shows the drawing screen, started through the static starter with an optional camera file URI as
 * the intent data. Extras mark the launch as expecting a result, with request code 106. A
 * DrawingPresenter attached to the root view handles the screen.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.DrawingPresenter;

import kotlin.Unit;

/**
 * An activity that shows the drawing screen
 */
public final class DrawingActivity extends BaseActivity {
    public static final DrawingStarter starter = new DrawingStarter();

    public static final class DrawingStarter {
        private DrawingStarter() {
        }

        // Applies the defaults selected by the mask bits before starting
        public static void start$default(DrawingStarter instance, Context context, Uri cameraFileUri, int mask,
                Object marker) {
            // Bit 2 marks cameraFileUri as omitted, so it becomes null; for example, mask 2 starts
            // with no data, while mask 0 passes the given URI.
            instance.start(context, (mask & 2) != 0 ? null : cameraFileUri);
        }

        public void start(Context context, Uri cameraFileUri) {
            Intent intent = new Intent(context, DrawingActivity.class);
            // The result flag and request code 106 travel as extras rather than as
            // startActivityForResult arguments, so any code that reads them must use these keys.
            intent.putExtra("intentStartForResult", true);
            intent.putExtra("intentRequestCode", 106);
            // A null URI leaves the intent without data.
            intent.setData(cameraFileUri);
            BaseActivity.Companion.launch(context, intent);
        }
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_drawing;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    public Unit initLayout() {
        onDrawingDone();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new DrawingPresenter(this, getRootView()));
    }

    protected void onDrawingDone() {
    }
}
