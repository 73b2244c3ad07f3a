/*
 * Extends OAuthTokenRequest with one field, sent under the refresh_token key.
 */
package com.evberio.bc3.models.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class OAuthRefreshTokenRequest extends OAuthTokenRequest {

  @SerializedName("refresh_token") public String refreshToken;

}
