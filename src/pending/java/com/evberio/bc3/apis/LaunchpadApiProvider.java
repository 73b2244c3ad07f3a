/*
 * Returns the LaunchpadApi held by ApiHolder when there is one; otherwise builds a new one through
 * ApiFactory.restAdapter2 on the launchpad URL from SessionStore, with authorized false so the
 * client without auth backs it.
 */
package com.evberio.bc3.apis;

import android.content.Context;

import com.evberio.bc3.helpers.ApiHolder;
import com.evberio.bc3.cache.SessionStore;

import d.d.b.l;

public final class LaunchpadApiProvider {

    public static final LaunchpadApi launchpadApi(Context context) {
        l.b(context, "context");
        LaunchpadApi cachedApi = ApiHolder.Companion.getLaunchpadApi();
        if (cachedApi != null) {
            return (LaunchpadApi) cachedApi;
        }
        return ApiFactory.restAdapter2(context,
                new UrlEndpoint(SessionStore.instance.getLaunchpadUrl(context)), false)
                .create(LaunchpadApi.class);
    }

}
