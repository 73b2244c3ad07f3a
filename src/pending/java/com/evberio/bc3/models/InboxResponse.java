/*
 * Gson model holding the unreads and recents InboxItem lists from one response.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxResponse {

    @SerializedName("unreads")
    public List<InboxItem> unreads;

    @SerializedName("recents")
    public List<InboxItem> recents;
}
