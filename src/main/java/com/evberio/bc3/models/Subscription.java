/*
 * Gson model of a subscription: whether subscribed, its url, a count, and the list of subscriber
 * Person objects.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subscription {

    @SerializedName("subscribed")
    public boolean subscribed;

    @SerializedName("url")
    public String url;

    @SerializedName("count")
    public int count;

    @SerializedName("subscribers")
    public List<Person> subscribers;
}
