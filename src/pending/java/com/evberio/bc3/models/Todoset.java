/*
 * Holds a to-do set's status, list count and list address from JSON. The address getter returns
 * the stored Url passed through withSuffix(".json"), or null when no address is set.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Todoset {

    @SerializedName("status")
    private String status;
    @SerializedName("todolists_count")
    private int todolistsCount;
    @SerializedName("todolists_url")
    private Url todolistsUrl;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * A count absent from the JSON stays at the int default of 0.
     */
    public final int getTodolistsCount() {
        return this.todolistsCount;
    }

    public final void setTodolistsCount(int todolistsCount) {
        this.todolistsCount = todolistsCount;
    }

    public final void setTodolistsUrl(Url url) {
        this.todolistsUrl = url;
    }

    public final Url getTodolistsUrl() {
        return this.todolistsUrl != null ? this.todolistsUrl.withSuffix(".json") : null;
    }
}
