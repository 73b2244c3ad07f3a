/*
 * Gson model holding only an error string read from a response.
 */
package com.evberio.bc3.models.oauth.responses;

import com.google.gson.annotations.SerializedName;

public class TwoFactorResponse {

    @SerializedName("error")
    public String error;
}
