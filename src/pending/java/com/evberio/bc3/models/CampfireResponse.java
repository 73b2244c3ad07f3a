/*
 * Gson model that sorts Campfire entries from one JSON response into unreads, recents and
 * subscriptions lists.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampfireResponse {

    @SerializedName("unreads")
    public List<Campfire> unreads;

    @SerializedName("recents")
    public List<Campfire> recents;

    @SerializedName("subscriptions")
    public List<Campfire> subscriptions;
}
