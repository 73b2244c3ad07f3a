/*
 * Gson model of a circle: its id, people, a single person, status, excerpt, title, unread count
 * and three URLs. Identity is the integer id alone. hashCode returns the id's hash, equals
 * compares hashes, and stableId widens that hash to a long.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Circle {

    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("id")
    private int id;
    /**
     * people and title are public fields that Gson sets and callers read without getters; people
     * starts as an empty list.
     */
    @SerializedName("people")
    public List<Person> people = CollectionsKt.emptyList();
    @SerializedName("person")
    private Person person;
    @SerializedName("room_url")
    private Url roomUrl;
    @SerializedName("status")
    private String status;
    @SerializedName("text_excerpt")
    private String textExcerpt;
    @SerializedName("title")
    public String title;
    @SerializedName("unread_count")
    private int unreadCount;
    @SerializedName("unread_url")
    private Url unreadUrl;
    @SerializedName("updated_at")
    private String updatedAt;

    public final Url getAppUrl() {
        return appUrl;
    }

    public final int getId() {
        return id;
    }

    public final Person getPerson() {
        return person;
    }

    public final Url getRoomUrl() {
        return roomUrl;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTextExcerpt() {
        return textExcerpt;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    public final Url getUnreadUrl() {
        return unreadUrl;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setAppUrl(Url url) {
        appUrl = url;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPerson(Person person) {
        this.person = person;
    }

    public final void setRoomUrl(Url url) {
        roomUrl = url;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTextExcerpt(String textExcerpt) {
        this.textExcerpt = textExcerpt;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final void setUnreadUrl(Url url) {
        unreadUrl = url;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final long stableId() {
        // Integer.hashCode is the value itself, so id 42 gives hashCode 42 and stableId 42L, and a
        // negative id stays negative.
        return (long) hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two Circles with the same id are equal whatever their other fields hold, because the
        // test runs through hashCode rather than a direct field comparison.
        return obj != null && hashCode() == obj.hashCode();
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(id).hashCode();
    }
}
