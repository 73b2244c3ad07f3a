/*
 * Retrofit interface for the OAuth endpoints. Methods that return a value block the calling thread
 * until the reply arrives, so on Android they must not run on the main thread. getLoginEmail is
 * the only asynchronous call and answers through its Callback.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.oauth.authorization.Authorization;
import com.evberio.bc3.models.oauth.requests.GoogleTokenRequest;
import com.evberio.bc3.models.oauth.requests.OAuthNewTokenRequest;
import com.evberio.bc3.models.oauth.requests.OAuthRefreshTokenRequest;
import com.evberio.bc3.models.oauth.requests.PasswordlessEmailRequest;
import com.evberio.bc3.models.oauth.responses.OAuthNewTokenResponse;
import com.evberio.bc3.models.oauth.responses.OAuthRefreshTokenResponse;
import com.evberio.bc3.models.oauth.responses.PasswordlessEmailResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface OAuthApi {

    @POST("/authorization/token")
    OAuthNewTokenResponse authorizeOAuthNewTokenRequest(@Body OAuthNewTokenRequest requestBody);

    /**
     * Uses the same path as the new-token call; only the body and response types differ, and the
     * response type has no refresh_token field.
     */
    @POST("/authorization/token")
    OAuthRefreshTokenResponse authorizeOAuthRefreshTokenRequest(
            @Body OAuthRefreshTokenRequest requestBody);

    @GET("/authorization.json")
    Authorization getAuthorization();

    @POST("/oauth2/authorization_request")
    void getLoginEmail(@Body PasswordlessEmailRequest requestBody,
                       Callback<PasswordlessEmailResponse> callback);

    /**
     * Shares the authorization_request path with getLoginEmail, but it sends a Google token body
     * and blocks for its reply.
     */
    @POST("/oauth2/authorization_request")
    PasswordlessEmailResponse authorizeGoogleRequest(@Body GoogleTokenRequest requestBody);

    /**
     * Returns the same response type as the token call above but posts to /oauth2/token instead.
     */
    @POST("/oauth2/token")
    OAuthNewTokenResponse authorizePasswordlessOAuthNewTokenRequest(
            @Body OAuthNewTokenRequest oAuthTokenRequest);
}
