/*
 * Declares blocking Retrofit calls on the authorization service: reading the current authorization
 * and trading a new-token or refresh-token request for a token response.
 */
package com.evberio.bc3.apis;

import com.evberio.bc3.models.oauth.authorization.Authorization;
import com.evberio.bc3.models.oauth.requests.OAuthNewTokenRequest;
import com.evberio.bc3.models.oauth.requests.OAuthRefreshTokenRequest;
import com.evberio.bc3.models.oauth.responses.OAuthTokenResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

/**
 * API methods available via the Basecamp Launchpad
 */
public interface LaunchpadApi {
    @GET("/authorization.json")
    Authorization getAuthorization();

    /**
     * Both token calls share one path; only the posted request model differs.
     */
    @POST("/authorization/token.json")
    OAuthTokenResponse authorizeOAuthNewTokenRequest(@Body OAuthNewTokenRequest request);

    @POST("/authorization/token.json")
    OAuthTokenResponse authorizeOAuthRefreshTokenRequest(@Body OAuthRefreshTokenRequest request);
}
