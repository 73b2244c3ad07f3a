/*
 * Returns the PasswordlessApi held by ApiHolder when set; otherwise builds one through
 * ApiFactory.restAdapter2 on the endpoint SessionStore gives for the context, with authorized
 * false so the client without auth backs it.
 */
package com.evberio.bc3.apis;

import android.content.Context;

import com.evberio.bc3.helpers.ApiHolder;
import com.evberio.bc3.cache.SessionStore;

import d.d.b.l;

public final class PasswordlessApiProvider {

    public static final PasswordlessApi passwordlessApi(Context context) {
        l.b(context, "context");
        PasswordlessApi cachedApi = ApiHolder.Companion.getPasswordlessApi();
        if (cachedApi != null) {
            return (PasswordlessApi) cachedApi;
        }
        return ApiFactory.restAdapter2(context,
                new UrlEndpoint(SessionStore.instance.getPasswordlessApiEndpoint(context)), false)
                .create(PasswordlessApi.class);
    }

}
