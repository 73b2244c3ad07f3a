/*
 * Shows the file picker, launched through three starter methods that differ in the extras they
 * set: a target location name, a shared file, a URL stripped of its query string and anchor path,
 * or an images-only request that expects a result. A FilePickerPresenter receives the root view
 * and the current URL. The activity itself sets up the form toolbar with the picker title and
 * hides its root view when finishing. The $default helpers turn Kotlin-style default masks into
 * nulls.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.controllers.FilePickerPresenter;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.util.ToolbarUtils;
import com.evberio.bc3.util.ViewUtils;

import java.io.Serializable;

import kotlin.Unit;

public final class FilePickerActivity extends BaseActivity {
    /**
     * The single starter instance; its constructor is private, so launches go through
     * FilePickerActivity.starter.
     */
    public static final FilePickerStarter starter = new FilePickerStarter();

    public static final class FilePickerStarter {
        private FilePickerStarter() {
        }

        // Applies the defaults selected by the mask bits before starting
        public static void start$default(FilePickerStarter instance, Context context, String targetLocationName,
                Serializable fileFromAndroidShare, int mask, Object marker) {
            // Bit 2 nulls targetLocationName and bit 4 nulls fileFromAndroidShare; for example,
            // mask 6 starts with neither.
            instance.start(context, (mask & 2) != 0 ? null : targetLocationName,
                    (mask & 4) != 0 ? null : fileFromAndroidShare);
        }

        // Applies the defaults selected by the mask bits before starting
        public static void startWithUrl$default(FilePickerStarter instance, Context context,
                String targetLocationName, Url url, Serializable fileFromAndroidShare, int mask, Object marker) {
            // Bits 2, 4 and 8 null the name, the URL and the shared file, in that order; for
            // example, mask 4 keeps the name and the file but drops the URL.
            instance.startWithUrl(context, (mask & 2) != 0 ? null : targetLocationName,
                    (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : fileFromAndroidShare);
        }

        public void start(Context context, String targetLocationName, Serializable fileFromAndroidShare) {
            Intent intent = new Intent(context, FilePickerActivity.class);
            intent.putExtra("intentTargetLocationName", targetLocationName);
            intent.putExtra("intentFileFromAndroidShare", fileFromAndroidShare);
            // Only this starter sets intentAllowCaption; startWithUrl and startForImages leave it
            // unset.
            intent.putExtra("intentAllowCaption", true);
            BaseActivity.Companion.launch(context, intent);
        }

        public void startWithUrl(Context context, String targetLocationName, Url url, Serializable fileFromAndroidShare) {
            // The query string is removed first, then the anchor path; a null URL stays null
            // through both steps and is stored as a null extra.
            url = (url == null) ? null : url.withoutQueryString();
            url = (url == null) ? null : url.withoutAnchorPath();

            Intent intent = new Intent(context, FilePickerActivity.class);
            intent.putExtra("intentTargetLocationName", targetLocationName);
            intent.putExtra("intentUrl", (url == null) ? null : url.toString());
            intent.putExtra("intentFileFromAndroidShare", fileFromAndroidShare);
            BaseActivity.Companion.launch(context, intent);
        }

        public void startForImages(Context context, String targetLocationName) {
            final Intent intent = new Intent(context, FilePickerActivity.class);
            intent.putExtra("intentTargetLocationName", targetLocationName);
            // Unlike the other two starters, images-only picks carry start-for-result and request
            // code 3737 in their extras.
            intent.putExtra("intentImagesOnly", true);
            intent.putExtra("intentRequestCode", 3737);
            intent.putExtra("intentStartForResult", true);

            BaseActivity.Companion.launch(context, intent);
        }
    }

    /**
     * Defaults to the form toolbar color, and getToolbarColorRes returns it.
     */
    private int toolbarColorRes = R.color.toolbar_form;
    /**
     * Also decides the title, because shouldShowTitle returns this flag.
     */
    private boolean showBackButton = true;

    @Override
    protected boolean shouldShowTitle() {
        return showBackButton;
    }

    @Override
    protected int getToolbarColorRes() {
        return toolbarColorRes;
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.toolbar_form;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_file_picker;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.file_picker;
    }

    @Override
    public Unit initLayout() {
        setupToolbar();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new FilePickerPresenter(this, getRootView(), getCurrentUrl()));
    }

    protected void setupToolbar() {
        // setupBasic runs first; the toolbar is then looked up again and given the picker title,
        // with null, 2 and null leaving the parameter after the title at its default.
        Toolbar toolbar = getRootView().findViewById(ViewIds.toolbar);
        ToolbarUtils.setupBasic(toolbar);

        toolbar = getRootView().findViewById(ViewIds.toolbar);
        ToolbarUtils.setupWithTitle(toolbar, getString(R.string.file_picker_title), null, 2, null);
    }

    @Override
    public void finish() {
        // Hides the root view through ViewUtils before super.finish runs, so the picker's content
        // is already hidden when finishing begins.
        ViewUtils.setVisible(getRootView(), false);

        super.finish();
    }
}
