/*
 * Web view screen identical to WebViewActivity except that its toolbar uses the breadcrumbs
 * collapsing layout.
 */
package com.evberio.bc3.activities;

import com.evberio.bc3.R;

public final class WebViewBreadcrumbsActivity extends WebViewActivity {
    private final int breadcrumbsLayoutId;
    {
        breadcrumbsLayoutId = R.layout.collapsing_toolbar_breadcrumbs;
    }

    @Override
    protected int getToolbarLayoutId() {
        return breadcrumbsLayoutId;
    }
}
