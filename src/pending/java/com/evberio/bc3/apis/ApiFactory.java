/*
 * Builds Retrofit clients: api and apiForAccount take an app href from the session store or from
 * an account, parse it into a Url and pass it to apiForUrl. apiForUrl returns the Api held by
 * ApiHolder when there is one and otherwise builds a new one with restAdapter2.
 * LaunchpadApiProvider and PasswordlessApiProvider reuse restAdapter2 for their own interfaces.
 */
package com.evberio.bc3.apis;

import android.content.Context;

import com.evberio.bc3.helpers.ApiHolder;
import com.evberio.bc3.helpers.GsonHolder;
import com.evberio.bc3.helpers.HttpClientFactory;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.oauth.authorization.Account;
import com.evberio.bc3.cache.SessionStore;
import com.squareup.okhttp.OkHttpClient;

import d.d.b.l;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

public final class ApiFactory {

    /**
     * Overloads without the authorized flag pass true.
     */
    public static final Api api(Context context) {
        return api(context, true);
    }

    public static final Api api(Context context, boolean authorized) {
        l.b(context, "context");
        String appHref = SessionStore.instance.getAppHref(context);
        if (appHref == null) {
            l.a();
        }
        // The parsed Url becomes the base that every relative path in Api resolves against.
        final Url url = Url.Companion.parse(context, appHref);
        return apiForUrl(context, url, authorized);
    }

    public static final Api apiForAccount(Context context, Account account) {
        return apiForAccount(context, account, true);
    }

    public static final Api apiForAccount(Context context, Account account, boolean authorized) {
        l.b(context, "context");
        l.b(account, "account");
        String appHref = account.getAppHref();
        if (appHref == null) {
            l.a();
        }
        final Url url = Url.Companion.parse(context, appHref);
        return apiForUrl(context, url, authorized);
    }

    public static final Api apiForUrl(Context context, Url url) {
        return apiForUrl(context, url, true);
    }

    /**
     * A held Api wins: when ApiHolder returns one, url and authorized go unused; otherwise each
     * call builds a new adapter and proxy, and nothing here keeps it.
     */
    public static final Api apiForUrl(Context context, Url url, boolean authorized) {
        l.b(context, "context");
        l.b(url, "url");
        Api cachedApi = ApiHolder.Companion.getApi();
        if (cachedApi != null) {
            return (Api) cachedApi;
        }
        return restAdapter2(context, new UrlEndpoint(url.toString()), authorized).create(Api.class);
    }

    public static final RestAdapter restAdapter2(Context context, Endpoint endPoint, boolean authorized) {
        l.b(context, "context");
        l.b(endPoint, "endPoint");
        OkHttpClient client;
        // authorized picks the HttpClientFactory client, clientWithAuth when true and
        // clientWithoutAuth when false; either way the application context is passed rather than
        // the given context.
        if (authorized) {
            HttpClientFactory factory = HttpClientFactory.instance;
            Context applicationContext = context.getApplicationContext();
            l.a((Object)applicationContext, "context.applicationContext");
            client = factory.clientWithAuth(applicationContext);
        } else if (authorized) {
            throw new d.d_2();
        } else {
            HttpClientFactory factory2 = HttpClientFactory.instance;
            Context applicationContext2 = context.getApplicationContext();
            l.a((Object)applicationContext2, "context.applicationContext");
            client = factory2.clientWithoutAuth(applicationContext2);
        }
        // Every adapter shares the Gson from GsonHolder and logs nothing; only the client and
        // endpoint vary between adapters.
        final RestAdapter adapter = new RestAdapter.Builder().setClient((Client) new OkClient(client))
                .setConverter((Converter) new GsonConverter(GsonHolder.instance.getGson())).setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(endPoint).build();
        l.a((Object)adapter, "RestAdapter.Builder()\n  \u2026ndpoint(endPoint).build()");
        return adapter;
    }

}
