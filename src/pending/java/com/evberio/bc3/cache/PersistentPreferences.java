/*
 * Singleton store for app-wide flags and counters kept in the BasecampPersistent preferences file.
 * Each getter and setter pair maps to one fixed key and delegates to the typed BasePreferences
 * methods, with defaults of 0, false or an empty string when nothing is stored. The bookmark
 * toggle differs: its key is built per account from the id SessionStore reports, so each account
 * keeps its own value.
 */
package com.evberio.bc3.cache;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentPreferences extends BasePreferences {
    /**
     * Assigned null first, then set by the static block below; field initializers and static
     * blocks run in textual order, so the block must stay after this line or the instance would be
     * reset to null.
     */
    public static PersistentPreferences instance = null;

    private static String prefsName = "BasecampPersistent";
    private static String installVersionKey = "currentInstallVersion";
    private static String envSwitcherKey =  "envSwitcherEnabled";
    private static String envDevIpKey = "envLastDevIpAddress";
    private static String whatsNewVersionKey = "currentWhatsNewVersion";
    private static String reviewWrittenKey = "hasWrittenReview";
    private static String homeTabIndexKey = "lastHomeTabIndex";
    /**
     * Format for the per-account bookmark key; %s is replaced by the account id.
     */
    private static String bookmarkToggleKeyFormat = "bookmarkToggleEnabled_%s";

    static {
        // Runs when the class is first used, so instance is set before any caller can read it.
        new PersistentPreferences();
    }

    private PersistentPreferences() {
        instance = this;
    }

    /**
     * A value never written reads as 0, so callers see a fresh install as version 0.
     */
    public final int getInstallVersion(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return getInt(context, prefsName, installVersionKey, 0);
    }

    public final void setInstallVersion(Context context, int value) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        putInt(context, prefsName, installVersionKey, value);
    }

    public final boolean getEnvSwitcherEnabled(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return getBoolean(context, prefsName, envSwitcherKey, false);
    }

    public final void setEnvSwitcherEnabled(Context context, boolean envEnabled)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        putBoolean(context, prefsName, envSwitcherKey, envEnabled);
    }

    public final String getEnvLastDevIpAddress(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Falls back to an empty string when no address has been saved.
        return getString(context, prefsName, envDevIpKey, "");
    }

    public final void setEnvLastDevIpAddress(Context context, String ipAddress)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(ipAddress, "ipAddress");
        putString(context, prefsName, envDevIpKey, ipAddress);
    }

    public final int getWhatsNewVersion(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return getInt(context, prefsName, whatsNewVersionKey, 0);
    }

    public final void setWhatsNewVersion(Context context, int value) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        putInt(context, prefsName, whatsNewVersionKey, value);
    }

    public final boolean getHasWrittenReview(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return getBoolean(context, prefsName, reviewWrittenKey, false);
    }

    public final void setHasWrittenReview(Context context, boolean hasWritten)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        putBoolean(context, prefsName, reviewWrittenKey, hasWritten);
    }

    public final int getLastHomeTabIndex(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return getInt(context, prefsName, homeTabIndexKey, 0);
    }

    public final void setLastHomeTabIndex(Context context, int value) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        putInt(context, prefsName, homeTabIndexKey, value);
    }

    // The bookmark toggle is stored separately for each account
    public final boolean isBookmarkToggleEnabled(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        String accountId = SessionStore.instance.getAccountId(context);
        // For account id 42 this gives bookmarkToggleEnabled_42; a null id formats as
        // bookmarkToggleEnabled_null.
        String key = String.format(bookmarkToggleKeyFormat, accountId);

        return getBoolean(context, prefsName, key, false);
    }

    public final void setBookmarkToggleEnabled(Context context, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        String accountId = SessionStore.instance.getAccountId(context);
        // Must build the same key as isBookmarkToggleEnabled, or reads and writes would use
        // different entries.
        String key = String.format(bookmarkToggleKeyFormat, accountId);

        putBoolean(context, prefsName, key, enabled);
    }
}
