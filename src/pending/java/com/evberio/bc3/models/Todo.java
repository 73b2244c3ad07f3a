/*
 * Models one to-do item that Gson reads from and writes to JSON, with dates kept as strings and
 * links as Url values. Identity rests on the String id: equals compares ids after an exact-class
 * check, hashCode hashes the id and requires it to be set, and stableId widens that hash to a
 * long. The getUrl accessor returns the url after applying withSuffix(".json"), while appUrl comes
 * back as stored.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Todo {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private Url url;
    @SerializedName("app_url")
    private Url appUrl;
    /**
     * The list fields start empty, so JSON lacking assignee_ids, assignees or
     * completion_subscriber_ids leaves an empty list instead of null.
     */
    @SerializedName("assignee_ids")
    private List<String> assigneeIds = CollectionsKt.emptyList();
    @SerializedName("assignees")
    private List<Person> assignees = CollectionsKt.emptyList();
    @SerializedName("starts_on")
    private String startsOn;
    @SerializedName("due_on")
    private String dueOn;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("comments_count")
    private int commentsCount;
    /**
     * The field name differs from its JSON key: values under "completion_subscriber_ids" land in
     * notifyPeopleIds.
     */
    @SerializedName("completion_subscriber_ids")
    private List<String> notifyPeopleIds = CollectionsKt.emptyList();
    /**
     * Starts true, so a to-do built here, or read from JSON without a "notify" key, has notify
     * set.
     */
    @SerializedName("notify")
    private boolean notify = true;

    /**
     * Uses the String id's hash; for example, id "5" hashes to 53 and gives stable id 53L. A null
     * id makes this throw through hashCode.
     */
    public final long stableId() {
        return this.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        Class<?> cls = other != null ? other.getClass() : null;
        // A null argument yields a null class, so it is rejected here along with any other class.
        if(!Intrinsics.areEqual(cls, Todo.class))
            return false;

        String otherId;
        if(other instanceof Todo) {
            otherId = ((Todo) other).id;
            return Intrinsics.areEqual(this.id, otherId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Throws when id is null, even though equals treats two null ids as equal.
        Intrinsics.checkNotNull(id);
        return id.hashCode();
    }

    public final String getId() {
        return this.id;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Url getUrl() {
        // Returns null when no url is set; otherwise it returns the Url from withSuffix with
        // ".json".
        String suffix = ".json";
        Url url = this.url;
        return url == null ? null : url.withSuffix(suffix);
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final List<String> getAssigneeIds() {
        return this.assigneeIds;
    }

    public final List<Person> getAssignees() {
        return this.assignees;
    }

    public final String getStartsOn() {
        return this.startsOn;
    }

    public final String getDueOn() {
        return this.dueOn;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final List<String> getNotifyPeopleIds() {
        return this.notifyPeopleIds;
    }

    public final boolean getNotify() {
        return this.notify;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setUrl(Url url) {
        this.url = url;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final void setAssigneeIds(List<String> assigneeIds) {
        this.assigneeIds = assigneeIds;
    }

    public final void setAssignees(List<Person> assignees) {
        this.assignees = assignees;
    }

    public final void setStartsOn(String startsOn) {
        this.startsOn = startsOn;
    }

    public final void setDueOn(String dueOn) {
        this.dueOn = dueOn;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setNotifyPeopleIds(List<String> notifyPeopleIds) {
        this.notifyPeopleIds = notifyPeopleIds;
    }

    public final void setNotify(boolean notify) {
        this.notify = notify;
    }
}
