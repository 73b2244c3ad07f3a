/*
 * Declares the Retrofit calls of the passwordless sign-in endpoint: requesting a login email,
 * exchanging a token request for a token response, and posting a Google token request.
 */
package com.evberio.bc3.apis;

import com.evberio.bc3.models.oauth.requests.GoogleTokenRequest;
import com.evberio.bc3.models.oauth.requests.OAuthNewTokenRequest;
import com.evberio.bc3.models.oauth.requests.PasswordlessEmailRequest;
import com.evberio.bc3.models.oauth.responses.OAuthTokenResponse;
import com.evberio.bc3.models.oauth.responses.PasswordlessEmailResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface PasswordlessApi {
    @POST("/oauth2/authorization_request.json")
    void getLoginEmail(@Body PasswordlessEmailRequest request, Callback<PasswordlessEmailResponse> callback);
    @POST("/oauth2/authorization_request.json")
    PasswordlessEmailResponse getLoginEmail(@Body PasswordlessEmailRequest request);

    @POST("/oauth2/token.json")
    OAuthTokenResponse authorizePasswordlessOAuthNewTokenRequest(@Body OAuthNewTokenRequest request);

    /**
     * Shares its path with getLoginEmail; only the body type differs, and the reply is likewise
     * read as a PasswordlessEmailResponse.
     */
    @POST("/oauth2/authorization_request.json")
    PasswordlessEmailResponse authorizeGoogleRequest(@Body GoogleTokenRequest request);
}
