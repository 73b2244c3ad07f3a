/*
 * Holds notification preferences that Gson fills from the JSON keys hide_badge_counts, refresh_in
 * and state, with plain getters and setters that do no range or null checks.
 */
package com.evberio.bc3.models.settings;

import com.google.gson.annotations.SerializedName;

public final class NotificationsSettings {
    @SerializedName("hide_badge_counts")
    private boolean hideBadgeCounts;
    @SerializedName("refresh_in")
    private int refreshIn;
    /**
     * Defaults to "on" when the key is absent, because Gson builds the object through the implicit
     * no-arg constructor, which runs this initializer.
     */
    @SerializedName("state")
    private String state = "on";

    public final boolean getHideBadgeCounts() {
        return hideBadgeCounts;
    }

    public final void setHideBadgeCounts(boolean hideBadgeCounts) {
        this.hideBadgeCounts = hideBadgeCounts;
    }

    public final int getRefreshIn() {
        return refreshIn;
    }

    public final void setRefreshIn(int refreshIn) {
        this.refreshIn = refreshIn;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
