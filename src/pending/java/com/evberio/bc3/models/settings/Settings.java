/*
 * Settings for one account, serialized with Gson under camelCase keys, with defaults for badge
 * hiding, vibration, sounds, notification state and theme. Identity rests on accountId alone:
 * equals and hashCode ignore every other field. Two Settings for the same account therefore
 * compare equal even when their preferences differ. The theme is stored as its enum name, and
 * getTheme and setTheme convert between that name and a Theme constant.
 */
package com.evberio.bc3.models.settings;

import com.evberio.bc3.helpers.Theme;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("hideBadgeCounts")
    private boolean hideBadgeCounts = true;
    @SerializedName("notificationVibrateEnabled")
    private boolean notificationVibrateEnabled = true;
    @SerializedName("notificationsSoundsEnabled")
    private boolean notificationsSoundsEnabled = true;
    @SerializedName("notificationsState")
    private String notificationsState = "on";
    @SerializedName("themeName")
    private String themeName = Theme.default_.name();

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class Settings, so a null obj, whose class reads as null, returns
        // false. Because the class is final, the instanceof test only guards the cast below.
        if (!Intrinsics.areEqual(obj != null ? obj.getClass() : null, Settings.class) || !(obj instanceof Settings)) {
            return false;
        }
        // Compares only accountId, and two null ids count as equal. This matches hashCode, which
        // gives 0 for a null id.
        return Intrinsics.areEqual(accountId, ((Settings) obj).accountId);
    }

    public final String getAccountId() {
        return accountId;
    }

    public final void setAccountId(String str) {
        accountId = str;
    }

    public final boolean getHideBadgeCounts() {
        return hideBadgeCounts;
    }

    public final void setHideBadgeCounts(boolean z) {
        hideBadgeCounts = z;
    }

    public final boolean getNotificationVibrateEnabled() {
        return notificationVibrateEnabled;
    }

    public final void setNotificationVibrateEnabled(boolean z) {
        notificationVibrateEnabled = z;
    }

    public final boolean getNotificationsSoundsEnabled() {
        return notificationsSoundsEnabled;
    }

    public final void setNotificationsSoundsEnabled(boolean z) {
        notificationsSoundsEnabled = z;
    }

    public final String getNotificationsState() {
        return notificationsState;
    }

    public final void setNotificationsState(String str) {
        notificationsState = str;
    }

    public final Theme getTheme() {
        Theme theme;
        try {
            // Theme.valueOf is case-sensitive and throws IllegalArgumentException for any name
            // matching no constant. That case, differing case included, yields Theme.default_.
            theme = Theme.valueOf(themeName);
        } catch (IllegalArgumentException unused) {
            theme = Theme.default_;
        }
        return theme;
    }

    public final void setTheme(Theme theme) {
        // Stores theme.name(), so a later getTheme returns the same constant.
        themeName = theme.name();
    }

    public final String getThemeName() {
        return themeName;
    }

    public final void setThemeName(String str) {
        themeName = str;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public int hashCode() {
        return accountId != null ? accountId.hashCode() : 0;
    }
}
