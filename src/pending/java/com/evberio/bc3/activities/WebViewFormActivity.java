/*
 * Web form screen on BaseActivity with the form toolbar and menu, a WebViewFormController, and a
 * page background resolved lazily from the current URL. initLayout calls configureWindow, which
 * prepares the toolbar found in the root view and marks the window secure for URLs that
 * UrlUtils.requiresSecureWindow accepts. A subclass overriding configureWindow without calling
 * super loses both steps.
 */
package com.evberio.bc3.activities;

import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import com.evberio.bc3.R;
import com.evberio.bc3.ViewIds;
import com.evberio.bc3.controllers.WebViewFormController;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.tools.ProjectTools;
import com.evberio.bc3.util.ToolbarUtils;
import com.evberio.bc3.util.UrlUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Webview form
 */
public class WebViewFormActivity extends BaseActivity {
    private final int layoutId;
    private final int menuId;
    private final int toolbarLayoutId5;
    private int toolbarColorId;

    {
        // Lazy-init color - color depends on the current url
        toolbarColor = LazyKt.lazy(new ToolbarColorProvider());

        layoutId = R.layout.activity_webview_form;
        menuId = R.menu.webview_form;
        toolbarLayoutId5 = R.layout.toolbar_form;
        toolbarColorId = R.color.toolbar_form;
    }

    @Override
    protected int getToolbarColorRes() {
        return toolbarColorId;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId5;
    }

    @Override
    protected int getLayoutRes() {
        return layoutId;
    }

    @Override
    protected int getMenuRes() {
        return menuId;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new WebViewFormController(this, getRootView()));
    }

    protected void configureWindow() {
        Toolbar toolbar = getRootView().findViewById(ViewIds.toolbar);
        // The toolbar comes from the root view by ViewIds.toolbar and is handed to
        // ToolbarUtils.setUp before any window flag is considered.
        ToolbarUtils.setUp(toolbar);

        // Keep sensitive pages out of screenshots and the recents screen
        Url url = getCurrentUrl();
        // A null URL skips the check and leaves the window without FLAG_SECURE. With the flag set,
        // the window content is also kept off non-secure displays.
        if (url != null && UrlUtils.requiresSecureWindow(url)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected int getBackgroundRes() {
        // The page background uses the URL-derived colour, while the toolbar keeps the fixed
        // toolbarColorId returned by getToolbarColorRes.
        return toolbarColor.getValue();
    }

    private final Lazy<Integer> toolbarColor;

    private final class ToolbarColorProvider extends Lambda<Integer> implements Function0<Integer> {
        ToolbarColorProvider() {
            super(0);
        }

        public final int resolveColor() {
            Url url = getCurrentUrl();
            Objects.requireNonNull(url);
            return ProjectTools.colorMapper.colorFor(url);
        }

        @Override
        public Integer invoke() {
            return resolveColor();
        }
    }
}
