/*
 * Gson model of a calendar event with times, summary, participants, a notify flag and two URLs.
 * Start and end times stay as raw strings. getUrl returns the stored url with .json appended
 * rather than the stored value itself.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Event {
    /**
     * allDay and notify default to true, and participants to an empty list, when the JSON omits
     * them.
     */
    @SerializedName("all_day")
    private boolean allDay = true;
    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("ends_at")
    private String endsAt;
    @SerializedName("id")
    private String id;
    @SerializedName("notify")
    private boolean notify = true;
    /**
     * Holds participant ids as strings from the participant_ids key, not Person objects.
     */
    @SerializedName("participant_ids")
    private List<String> participants = CollectionsKt.emptyList();
    @SerializedName("starts_at")
    private String startsAt;
    @SerializedName("summary")
    private String summary;
    @SerializedName("url")
    private Url url;

    public final boolean getAllDay() {
        return allDay;
    }

    public final Url getAppUrl() {
        return appUrl;
    }

    public final String getEndsAt() {
        return endsAt;
    }

    public final String getId() {
        return id;
    }

    public final boolean getNotify() {
        return notify;
    }

    public final List<String> getParticipants() {
        return participants;
    }

    public final String getStartsAt() {
        return startsAt;
    }

    public final String getSummary() {
        return summary;
    }

    public final Url getUrl() {
        // Reads the field once into a local; when url is null the method returns null instead of
        // calling withSuffix.
        Url url = this.url;
        if (url != null) {
            // Returns url.withSuffix(".json"), so callers get the JSON form rather than the stored
            // field.
            return url.withSuffix(".json");
        }
        return null;
    }

    public final void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNotify(boolean notify) {
        this.notify = notify;
    }

    public final void setParticipants(List<String> list) {
        participants = list;
    }

    public final void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setUrl(Url url) {
        this.url = url;
    }
}
