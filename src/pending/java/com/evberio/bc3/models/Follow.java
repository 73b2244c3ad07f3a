/*
 * Gson model of follow state: a subscriber count, a subscriber list, a subscribed flag and a URL.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Follow {

    /**
     * count comes from its own key and is not derived from subscribers, so the two can differ.
     */
    @SerializedName("count")
    private int count;
    /**
     * Starts empty, so a missing subscribers key leaves an empty list, not null.
     */
    @SerializedName("subscribers")
    private List<Person> subscribers = CollectionsKt.emptyList();
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("url")
    private Url url;

    public final int getCount() {
        return count;
    }

    public final boolean getSubscribed() {
        return subscribed;
    }

    public final List<Person> getSubscribers() {
        return subscribers;
    }

    public final Url getUrl() {
        return url;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public final void setSubscribers(List<Person> list) {
        subscribers = list;
    }

    public final void setUrl(Url url) {
        this.url = url;
    }
}
