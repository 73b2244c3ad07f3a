/*
 * Gson model of a snooze: a state string and a refresh_in integer.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public class Snooze {

    @SerializedName("state")
    public String state;

    @SerializedName("refresh_in")
    public int refreshIn;
}
