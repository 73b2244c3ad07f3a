/*
 * Holds a recording's id and title plus its bookmark and subscription addresses, which Gson fills
 * from JSON.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public class Recording {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("bookmark_url")
    public Url bookmarkUrl;
    @SerializedName("subscription_url")
    public Url subscriptionUrl;
}
