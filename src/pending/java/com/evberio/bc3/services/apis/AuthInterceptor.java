/*
 * OkHttp interceptor that puts a bearer token from AuthPreferences and a User-Agent on each
 * request. When the reply is a 401 whose WWW-Authenticate header mentions token_expired, it
 * refreshes the token through OAuthClient and proceeds once more. The refreshInProgress flag is
 * read and written only under the instance lock. While it is set, other threads that hit an
 * expired token skip the refresh and get their 401 back unchanged.
 */
package com.evberio.bc3.services.apis;

import android.content.Context;

import com.evberio.bc3.helpers.ApiFactory;
import com.evberio.bc3.helpers.logging.AppLog;
import com.evberio.bc3.helpers.auth.AuthPreferences;
import com.evberio.bc3.models.oauth.requests.OAuthRefreshTokenRequest;
import com.evberio.bc3.services.oauth.OAuthClient;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Interceptor.Chain;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {

    private boolean refreshInProgress;
    private Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }

    @Override public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        // header replaces any Authorization value already on the request, while addHeader below
        // appends a User-Agent alongside any existing one.
        builder.header("Authorization", "Bearer " + AuthPreferences.getAccessToken(context));
        builder.addHeader("User-Agent", ApiFactory.getUserAgent());

        Request request = builder.build();
        Response response = chain.proceed(request);

        // Null when the header is absent, hence the null check; toLowerCase makes the
        // token_expired match ignore case.
        String WWWAuthenticate = response.headers().get("WWW-Authenticate");

        if (response.code() == 401 && WWWAuthenticate != null
                && WWWAuthenticate.toLowerCase().contains("token_expired")) {
            // While this flag is set, any call intercepted in the meantime skips the refresh
            // branch. It is tested and set under one lock, so only one thread refreshes.
            boolean refreshing;
            synchronized (this) {
                refreshing = refreshInProgress;
                refreshInProgress = true;
            }
            if (!refreshing) {
                AppLog.logInfo("Auth - 401 expired token intercepted: " + WWWAuthenticate);

                try {
                    // Any exception thrown during the refresh runs the finally block and then
                    // leaves intercept, so no retry is made.
                    OAuthRefreshTokenRequest request2 = OAuthClient.buildOAuthRefreshTokenRequest(
                            context,
                            AuthPreferences.getRefreshToken(context));
                    OAuthApi oAuthService = ApiFactory.createOAuthApi(context);
                    OAuthClient oAuthClient = new OAuthClient(context);
                    oAuthClient.authorizeOAuthRefreshTokenRequest(request2, oAuthService);

                    AppLog.logInfo("Auth - completed auth refresh");
                } finally {
                    // Cleared in finally so a failed refresh never blocks later refreshes.
                    synchronized (this) {
                        refreshInProgress = false;
                    }
                }

                // Only the thread that ran the refresh retries, and it sends the same request
                // object built before the refresh.
                response = chain.proceed(request);
            }
        }
        return response;
    }
}
