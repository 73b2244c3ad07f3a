/*
 * Token response that adds a refresh_token string to the inherited access token.
 */
package com.evberio.bc3.models.oauth.responses;

import com.google.gson.annotations.SerializedName;

public class OAuthNewTokenResponse extends OAuthTokenResponse {

    @SerializedName("refresh_token")
    public String refreshToken;
}
