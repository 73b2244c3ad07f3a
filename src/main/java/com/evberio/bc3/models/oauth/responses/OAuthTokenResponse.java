/*
 * Base Gson model for token responses, holding the access_token string.
 */
package com.evberio.bc3.models.oauth.responses;

import com.google.gson.annotations.SerializedName;

public class OAuthTokenResponse {

    @SerializedName("access_token")
    public String accessToken;
}
