package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.TodosetController;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.util.UrlUtils;

import kotlin.Unit;

/**
 * Todoset
 */
public final class WebViewTodosetActivity extends WebViewActivity {
    private final int toolbarLayoutId9;
    {
        toolbarLayoutId9 = R.layout.collapsing_toolbar_todos;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId9;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new TodosetController(this, getRootView()));
    }

    @Override
    protected void configureWindow() {
        Url url = getCurrentUrl();
        // A missing current URL stops setup with an IllegalArgumentException before setApiUrl is
        // reached.
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        setApiUrl(UrlUtils.todosetApiUrl(url));
    }
}
