package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Todolist {
    @SerializedName("id")
    private String id;
    /**
     * Filled from the JSON key "url"; getApiUrl applies the ".json" suffix when reading it.
     */
    @SerializedName("url")
    private Url apiUrl;
    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("todos_url")
    private Url todosUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("completed_ratio")
    private String completedRatio;
    @SerializedName("status")
    private String status;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("visible_to_clients")
    private boolean visibleToClients;

    public enum StatusType {
        active,
        archived,
        trashed
    }

    /**
     * True for any status other than "trashed" or "archived", including a null status.
     */
    public final boolean isActive() {
        return statusType() ==  StatusType.active;
    }

    /**
     * The hash of the String id widened to a long; for example, id "5" gives 53L. A null id throws
     * through hashCode.
     */
    public final long stableId() {
        int hash = hashCode();
        return hash;
    }

    public final StatusType statusType() {
        // A null status becomes an empty string before the switch, since switching on a null
        // String throws. It then falls to the default, as does any unknown value such as "paused",
        // giving active.
        switch(this.status != null ? this.status : "") {
            case "trashed":
                return StatusType.trashed;
            case "archived":
                return StatusType.archived;
            default:
                return StatusType.active;
        }
    }

    @Override
    public boolean equals(Object other) {
        Class<?> cls = other != null ? other.getClass() : null;
        // Exact-class check; a null argument yields a null class and fails here.
        if(!Intrinsics.areEqual(cls, Todolist.class))
            return false;

        if(other instanceof Todolist) {
            String otherId = ((Todolist) other).id;
            return Intrinsics.areEqual(this.id, otherId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Throws for a null id, though equals still counts two null ids as equal.
        Intrinsics.checkNotNull(id);
        return id.hashCode();
    }

    public final String getId() {
        return this.id;
    }

    public final Url getApiUrl() {
        String suffix = ".json";
        Url apiUrl = this.apiUrl;
        // Null when no API url is set; otherwise withSuffix(".json") is applied to the stored Url.
        return apiUrl == null ? null : apiUrl.withSuffix(suffix);
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final Url getTodosUrl() {
        String suffix = ".json";
        Url todosUrl = this.todosUrl;
        return todosUrl == null ? null : todosUrl.withSuffix(suffix);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCompletedRatio() {
        return this.completedRatio;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final boolean getVisibleToClients() {
        return this.visibleToClients;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setApiUrl(Url apiUrl) {
        this.apiUrl = apiUrl;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final void setTodosUrl(Url todosUrl) {
        this.todosUrl = todosUrl;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setCompletedRatio(String completedRatio) {
        this.completedRatio = completedRatio;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setVisibleToClients(boolean visibleToClients) {
        this.visibleToClients = visibleToClients;
    }
}
