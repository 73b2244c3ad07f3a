/*
 * Holds the unreads and recents Ping lists that Gson fills from one JSON response.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PingResponse {

    @SerializedName("unreads")
    public List<Ping> unreads;

    @SerializedName("recents")
    public List<Ping> recents;
}
