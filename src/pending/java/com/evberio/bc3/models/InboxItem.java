/*
 * Models one inbox entry read from JSON by Gson, keeping dates as raw strings and links as Url
 * values. Identity rests on the integer id alone: hashCode returns the id's hash, equals compares
 * hash codes, and stableId widens that hash to a long. Derived views sit beside the plain
 * accessors: cleanedExcerpt strips and unescapes the HTML excerpt, lastUpdatedDateTime parses
 * updatedAt with a fallback, unreadTitle shortens mention titles, and canStopNotifications decides
 * from section, type and subscriptionUrl whether notifications can be stopped.
 */
package com.evberio.bc3.models;

import com.evberio.bc3.helpers.HtmlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InboxItem {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("content_excerpt")
    private String contentExcerpt;
    @SerializedName("section")
    private String section;
    @SerializedName("bucket_name")
    private String bucketName;
    @SerializedName("type")
    private String type;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("creator")
    private Person creator;
    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("subscription_url")
    private Url subscriptionUrl;
    @SerializedName("unread_url")
    private Url unreadUrl;
    @SerializedName("unread_at")
    private String unreadAt;
    @SerializedName("read_at")
    private String readAt;

    /**
     * Starts empty, so an item whose JSON has no attachments_sample key yields an empty list
     * instead of null.
     */
    @SerializedName("attachments_sample")
    private List<InboxAttachment> attachmentsSample = CollectionsKt.emptyList();

    @SerializedName("unread_count")
    private int unreadCount;

    /**
     * Same empty default as attachmentsSample, for a missing participants key.
     */
    @SerializedName("participants")
    private List<Person> participants = CollectionsKt.emptyList();

    /**
     * Integer.hashCode returns the value itself, so an item with id 42 gets stable id 42L.
     */
    public final long stableId() {
        return this.hashCode();
    }

    // Two items are equal when their id-based hash codes match.
    @Override
    public boolean equals(Object other) {
        int thisHashCode = this.hashCode();
        // A null argument, or an object of another class, is never equal. Another item is compared
        // only by hashCode.
        if(!(other instanceof InboxItem)) {
            return false;
        }
        // Because hashCode is the id itself, two items are equal exactly when their ids match; an
        // item with id 7 equals any other item with id 7, whatever the titles.
        return thisHashCode == other.hashCode();
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(this.id).hashCode();
    }

    /**
     * True only when the item is outside the "pings" section, is not of type "Mention", and has a
     * subscriptionUrl; a null section or type passes the first two tests.
     */
    public final boolean canStopNotifications() {
        return !Intrinsics.areEqual(this.section, "pings") && !Intrinsics.areEqual(this.type, "Mention")
                && this.subscriptionUrl != null;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContentExcerpt() {
        return this.contentExcerpt;
    }

    /**
     * Runs stripHtml and then unescapeHtml on the excerpt, returning an empty string instead of
     * null when the excerpt is absent or either helper returns null.
     */
    public final String cleanedExcerpt() {
        String strippedHtml = null;
        String removedEntities = null;
        if (this.contentExcerpt != null) {
            strippedHtml = HtmlUtils.stripHtml(this.contentExcerpt);
        }
        if(strippedHtml != null) {
            removedEntities = HtmlUtils.unescapeHtml(strippedHtml);
        }
        if(removedEntities == null) {
            return "";
        }

        return removedEntities;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    // Falls back to the current time when the update date is missing or unparsable.
    public final Date lastUpdatedDateTime() {
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            Date date = HtmlUtils.parseDate(updatedAt);
            if (date != null) {
                return date;
            }
        }
        return new Date();
    }

    public final Person getCreator() {
        return this.creator;
    }

    public final List<Person> getParticipants() {
        return this.participants;
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final Url getSubscriptionUrl() {
        return this.subscriptionUrl;
    }

    public final Url getUnreadUrl() {
        return this.unreadUrl;
    }

    public final String getUnreadAt() {
        return this.unreadAt;
    }

    public final String getReadAt() {
        return this.readAt;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    /**
     * Returns the stored title, possibly null, unless type is "Mention" and the call
     * kotlin.x.l.C(title, "Mentioned you:", false, 2, null) returns true; then a fixed "Mentioned
     * you" text ending in an ellipsis is returned.
     */
    public final String unreadTitle() {
        if(Intrinsics.areEqual(this.type, "Mention")) {
            String title = this.title;
            // The null check keeps a missing title from reaching the call; a null title falls
            // through, and null is returned.
            if (title != null && kotlin.x.l.C(title, "Mentioned you:", false, 2, null)) {
                return "Mentioned you\u2026";
            }
        }
        return this.title;
    }

    public final List<InboxAttachment> getAttachmentsSample() {
        return this.attachmentsSample;
    }

    /**
     * Changing the id changes hashCode, equals and stableId, so an item should not have its id
     * changed while it sits in a hashed collection.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContentExcerpt(String contentExcerpt) {
        this.contentExcerpt = contentExcerpt;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCreator(Person creator) {
        this.creator = creator;
    }

    public final void setParticipants(List<Person> participants) {
        this.participants = participants;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final void setSubscriptionUrl(Url subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public final void setUnreadUrl(Url unreadUrl) {
        this.unreadUrl = unreadUrl;
    }

    public final void setUnreadAt(String unreadAt) {
        this.unreadAt = unreadAt;
    }

    public final void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final void setAttachmentsSample(List<InboxAttachment> attachmentsSample) {
        this.attachmentsSample = attachmentsSample;
    }
}
