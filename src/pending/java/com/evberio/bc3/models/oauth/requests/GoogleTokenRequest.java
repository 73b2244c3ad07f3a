/*
 * Extends OAuthTokenRequest with a redirect URI and a token, which is sent under the
 * google_id_token key.
 */
package com.evberio.bc3.models.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class GoogleTokenRequest extends OAuthTokenRequest {

  @SerializedName("redirect_uri") public String redirectUri;
  @SerializedName("google_id_token") public String token;

}
