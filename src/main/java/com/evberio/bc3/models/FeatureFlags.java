/*
 * Gson model of per-account feature switches, each a boolean read from its own JSON key and
 * exposed by a getter and setter. The account id alone decides equality and hashing, so two flag
 * sets for one account compare equal whatever their switches hold.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a set of features that may be enabled for an account
 */
public final class FeatureFlags {

    @SerializedName("account_id")
    private String accountId;

    /**
     * Defaults to true when the key is missing, as boostsEnabled does; the other two switches
     * default to false.
     */
    @SerializedName("gif_chooser_enabled")
    private boolean gifChooserEnabled = true;

    @SerializedName("composer_formatting_enabled")
    private boolean composerFormattingEnabled;

    @SerializedName("boosts_enabled")
    private boolean boostsEnabled = true;

    /**
     * The JSON key is much longer than the field name. Renaming the field is harmless, but the key
     * must stay exactly as it is or parsing stops filling this flag.
     */
    @SerializedName("code_red_use_activity_context_for_turbolinks_sessions")
    private boolean useActivitySessions;

    public final String getAccountId() {
        return accountId;
    }

    public final boolean getBoostsEnabled() {
        return boostsEnabled;
    }

    public final boolean getComposerFormattingEnabled() {
        return composerFormattingEnabled;
    }

    public final boolean getGifChooserEnabled() {
        return gifChooserEnabled;
    }

    public final boolean getUseActivitySessions() {
        return useActivitySessions;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setBoostsEnabled(boolean boostsEnabled) {
        this.boostsEnabled = boostsEnabled;
    }

    public final void setComposerFormattingEnabled(boolean composerFormattingEnabled) {
        this.composerFormattingEnabled = composerFormattingEnabled;
    }

    public final void setGifChooserEnabled(boolean gifChooserEnabled) {
        this.gifChooserEnabled = gifChooserEnabled;
    }

    public final void setUseActivitySessions(boolean useActivitySessions) {
        this.useActivitySessions = useActivitySessions;
    }

    @Override
    public boolean equals(Object obj) {
        // Flag values are ignored here.
        return this == obj || (Intrinsics.areEqual(obj != null ? obj.getClass() : null, FeatureFlags.class) && (obj instanceof FeatureFlags) && Intrinsics.areEqual(accountId, ((FeatureFlags) obj).accountId));
    }

    @Override
    public int hashCode() {
        String accountId = this.accountId;
        // accountId must be non-null before hashing, because checkNotNull throws a
        // NullPointerException otherwise.
        Intrinsics.checkNotNull(accountId);
        return accountId.hashCode();
    }
}
