/*
 * Shows a chat and a list beside a web view. initViews adds a chat presenter first, then picks the
 * list presenter from the URL. A circle URL gets a pings list and any other URL gets a campfires
 * list, both with no position callback. findView caches findViewById results per id in a lazily
 * created map.
 */
package com.evberio.bc3.activities;

import android.content.Context;
import android.view.View;

import com.evberio.bc3.R;
import com.evberio.bc3.files.UrlRoutesKt;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.ui.BaseScreen;
import com.evberio.bc3.ui.CampfiresSection;
import com.evberio.bc3.ui.ChatPresenter;
import com.evberio.bc3.ui.ListPresenter;
import com.evberio.bc3.ui.PingsListPresenter;
import com.evberio.bc3.ui.PositionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class WebViewCampfirePingActivity extends WebViewActivity {
    private HashMap viewCache;

    @Override
    protected int getLayoutRes() {
        return this.layoutRes2;
    }

    private final int layoutRes2 = R.layout.activity_webview_campfire_ping;

    @Override
    protected void initViews() {
        this.addController((BaseScreen) (new ChatPresenter((Context) this, this.getView2())));
        Url url = this.getUrl();
        // A null URL throws NullPointerException here, after the chat presenter has already been
        // added.
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // isCircleUrl picks the presenter: PingsListPresenter for circle URLs, CampfiresSection
        // otherwise; both share the root view.
        this.addController((BaseScreen) (UrlRoutesKt.isCircleUrl(url) ? (ListPresenter) (new PingsListPresenter((Context) this, this.getView2(), (PositionCallback) null)) : (ListPresenter) (new CampfiresSection((Context) this, this.getView2(), (PositionCallback) null))));
    }

    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The first lookup of an id goes to findViewById and is stored; later calls return the
        // stored View.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
