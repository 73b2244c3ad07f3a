/*
 * Gson model whose only field is an error string read from the response.
 */
package com.evberio.bc3.models.oauth.responses;

import com.google.gson.annotations.SerializedName;

public class PasswordedResponse {

  @SerializedName("error") public String error;
}
