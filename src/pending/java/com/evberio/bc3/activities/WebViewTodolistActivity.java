package com.evberio.bc3.activities;

import com.evberio.bc3.R;
import com.evberio.bc3.controllers.TodolistController;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.util.UrlUtils;

import kotlin.Unit;

/**
 * Todo list
 */
public final class WebViewTodolistActivity extends WebViewActivity {
    private final int toolbarLayoutId8;
    {
        toolbarLayoutId8 = R.layout.collapsing_toolbar_todos;
    }

    @Override
    protected int getToolbarLayoutId() {
        return toolbarLayoutId8;
    }

    @Override
    public Unit initLayout() {
        configureWindow();
        return Unit.INSTANCE;
    }

    @Override
    protected void initViews() {
        addController(new TodolistController(this, getRootView()));
    }

    @Override
    protected void configureWindow() {
        Url url = getCurrentUrl();
        // Opening this screen without a current URL fails here with IllegalArgumentException,
        // since no API URL can be derived.
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        setApiUrl(UrlUtils.todolistApiUrl(url));
    }
}
