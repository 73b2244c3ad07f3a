/*
 * Variant of WebViewActivity whose only change is a toolbar layout showing breadcrumbs together
 * with a title.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;

public final class WebViewBreadcrumbsTitleActivity extends WebViewActivity {
    private final int breadcrumbsTitleLayoutId;
    {
        breadcrumbsTitleLayoutId = R.layout.collapsing_toolbar_breadcrumbs_title;
    }

    @Override
    protected int getToolbarLayoutId() {
        return breadcrumbsTitleLayoutId;
    }
}
