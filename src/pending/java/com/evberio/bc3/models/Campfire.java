/*
 * Gson model of one campfire entry as listed, with an unread count, pinned and following flags, a
 * text excerpt, a Person, a bucket name and several links held as Url objects. Fields are private
 * and reached through plain getters and setters; none of them derives or checks a value, and
 * timestamps stay as the raw strings from the JSON.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Campfire {
    @SerializedName("status")
    private String status;
    /**
     * Stays 0 when unread_count is absent; pinned and following likewise stay false.
     */
    @SerializedName("unread_count")
    private int unreadCount;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so callers must parse or compare
     * it themselves.
     */
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("title")
    private String title;
    @SerializedName("pinned")
    private boolean pinned;
    /**
     * The Url-typed fields are null when their keys are missing, so callers must check before use.
     */
    @SerializedName("subscription_url")
    private Url subscriptionUrl;
    /**
     * Excerpt text as sent; this class does not trim or shorten it.
     */
    @SerializedName("text_excerpt")
    private String textExcerpt;
    @SerializedName("files_url")
    private Url filesUrl;
    @SerializedName("bookmark_url")
    private Url bookmarkUrl;
    @SerializedName("following")
    private boolean following;
    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("unread_url")
    private Url unreadUrl;
    /**
     * Nested object, parsed by Gson into the Person model.
     */
    @SerializedName("person")
    private Person person;
    /**
     * Bucket name as a plain string, unlike the linked resources, which are Url objects.
     */
    @SerializedName("bucket_name")
    private String bucketName;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean getPinned() {
        return pinned;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final Url getSubscriptionUrl() {
        return subscriptionUrl;
    }

    public final void setSubscriptionUrl(Url subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public final String getTextExcerpt() {
        return textExcerpt;
    }

    public final void setTextExcerpt(String textExcerpt) {
        this.textExcerpt = textExcerpt;
    }

    public final Url getFilesUrl() {
        return filesUrl;
    }

    public final void setFilesUrl(Url filesUrl) {
        this.filesUrl = filesUrl;
    }

    public final Url getBookmarkUrl() {
        return bookmarkUrl;
    }

    public final void setBookmarkUrl(Url bookmarkUrl) {
        this.bookmarkUrl = bookmarkUrl;
    }

    public final boolean getFollowing() {
        return following;
    }

    public final void setFollowing(boolean following) {
        this.following = following;
    }

    public final Url getAppUrl() {
        return appUrl;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final Url getUnreadUrl() {
        return unreadUrl;
    }

    public final void setUnreadUrl(Url unreadUrl) {
        this.unreadUrl = unreadUrl;
    }

    /**
     * Returns the held reference itself, so changes made through it show on this object.
     */
    public final Person getPerson() {
        return person;
    }

    public final void setPerson(Person person) {
        this.person = person;
    }

    public final String getBucketName() {
        return bucketName;
    }

    public final void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
