/*
 * Gson model of one Hey entry with public fields, timestamps kept as raw strings.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public class Hey {
    @SerializedName("status")
    public String status;
    @SerializedName("unread_count")
    public int unreadCount;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("title")
    public String title;
    @SerializedName("subscription_url")
    public Url subscriptionUrl;
    @SerializedName("bucket_name")
    public String bucketName;
    @SerializedName("app_url")
    public Url appUrl;
    @SerializedName("unread_at")
    public String unreadAt;
    @SerializedName("read_at")
    public String readAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("unread_url")
    public Url unreadUrl;
    /**
     * Compared exactly, case included, against Mention below.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("person")
    public Person person;

    /**
     * True only when the type is not Mention and a subscription link exists; a Mention, or any
     * entry without subscription_url, gives false.
     */
    public boolean canStopNotifications() {
        return !type.equals("Mention") && subscriptionUrl != null;
    }
}
