/*
 * Extends OAuthTokenRequest with a code and a redirect URI, both under snake_case keys.
 */
package com.evberio.bc3.models.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class OAuthNewTokenRequest extends OAuthTokenRequest {

  @SerializedName("code") public String code;
  @SerializedName("redirect_uri") public String redirectUri;

}
