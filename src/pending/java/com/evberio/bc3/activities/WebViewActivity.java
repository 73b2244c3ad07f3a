/*
 * Base web view screen: fixed layout, menu and collapsing-title toolbar ids, a WebViewController
 * attached in initViews, and a background colour computed lazily from the current URL. initLayout
 * calls configureWindow, an empty hook that subclasses override to adjust the window or set an API
 * URL. On every resume, an analytics event named by the launching intent is tracked.
 */
package com.evberio.bc3.activities;

import java.util.Objects;

import com.evberio.bc3.R;
import com.evberio.bc3.analytics.Analytics;
import com.evberio.bc3.controllers.WebViewController;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.tools.ProjectTools;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * General Webview
 */
public class WebViewActivity extends BaseActivity {
    private final int layoutId;
    private final int menuId;
    private boolean collapsingTitle;
    private final int toolbarLayoutId3;

    {
        // Lazy-init color - color depends on the current url
        toolbarColor = LazyKt.lazy(new ToolbarColorProvider());

        layoutId = R.layout.activity_webview;
        menuId = R.menu.webview;
        toolbarLayoutId3 = R.layout.collapsing_toolbar_title;
    }

    @Override
    protected int getBackgroundRes() {
        // The first access needs a non-null getCurrentUrl(); otherwise requireNonNull inside the
        // provider throws a NullPointerException.
        return toolbarColor.getValue();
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
    protected int getToolbarLayoutId() {
        return toolbarLayoutId3;
    }

    @Override
    protected boolean hasToolbarElevation() {
        return collapsingTitle;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new WebViewController(this, getRootView(), null, 4, null));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extra holds the event name given to Analytics.track. Because this runs in onResume,
        // the event is sent again on each return to the screen.
        String collapseKey = getIntent().getStringExtra("intentCollapseKey");
        if (collapseKey != null) {
            Analytics.track(collapseKey);
        }
    }

    // Hook for subclasses
    protected void configureWindow() {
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
