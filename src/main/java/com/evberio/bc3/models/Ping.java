/*
 * Gson model of one ping: each field is filled from the snake_case JSON key named in its
 * annotation. Timestamps stay raw strings, and unread_count stays 0 when the key is missing.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ping {

    @SerializedName("status")
    public String status;

    @SerializedName("unread_count")
    public int unreadCount;

    @SerializedName("url")
    public String url;

    @SerializedName("unread_url")
    public String unreadUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("person")
    public Person person;

    @SerializedName("people")
    public List<Person> people;
}
