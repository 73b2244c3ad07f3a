/*
 * Gson model of the reply: an error string and a Url, read from the keys error and url.
 */
package com.evberio.bc3.models.oauth.responses;

import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

public class PasswordlessEmailResponse {

  @SerializedName("error") public String error;
  @SerializedName("url") public Url url;
}
