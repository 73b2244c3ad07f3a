/*
 * Gson request body carrying a type, a login hint, a client id and a redirect URI under snake_case
 * JSON keys.
 */
package com.evberio.bc3.models.oauth.requests;

import com.google.gson.annotations.SerializedName;

public class PasswordlessEmailRequest {

  @SerializedName("type") public String type;
  @SerializedName("login_hint") public String loginHint;
  @SerializedName("client_id") public String clientId;
  @SerializedName("redirect_uri") public String redirectUri;

}
