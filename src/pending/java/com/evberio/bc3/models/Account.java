/*
 * Gson model of an account with its status flags, unread count, logo, plan, settings and trial
 * data. Object fields start non-null and name starts empty, so an account parsed from sparse JSON
 * still has usable defaults. Two accounts are equal when their account ids match, and sorting goes
 * by name ignoring case. The app link and the remaining trial days are computed from the stored
 * fields on each call.
 */
package com.evberio.bc3.models;

import com.evberio.bc3.state.AccountRegistry;
import com.evberio.bc3.util.DateUtils;
import com.evberio.bc3.util.HtmlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Account implements Comparable<Account> {
    @SerializedName("active")
    private boolean active = true;
    /**
     * Filled from the queenbee_id key; equality, hashing and the app link all use it.
     */
    @SerializedName("queenbee_id")
    private String accountId;
    @SerializedName("logo")
    private AccountLogo logo = new AccountLogo();
    @SerializedName("name")
    private String name = "";
    @SerializedName("plan")
    private AccountPlan plan = new AccountPlan();
    @SerializedName("settings")
    private AccountSettings settings = new AccountSettings();
    @SerializedName("frozen")
    private boolean frozen;
    @SerializedName("paused")
    private boolean paused;
    @SerializedName("unread_count")
    private int unreadCount;
    @SerializedName("trial")
    private boolean trial;
    @SerializedName("trial_ends_on")
    private String trialEndDate;

    public final String getAccountId() {
        return accountId;
    }

    public final boolean getActive() {
        return active;
    }

    public final Url getAppHref() {
        // Joins the registry's app URL, a slash and the account id, then parses the result; for id
        // 123 the text is that URL followed by /123.
        return UrlKt.parseUrl(AccountRegistry.INSTANCE.getAppUrl() + "/" + accountId);
    }

    public final boolean getFrozen() {
        return frozen;
    }

    public final AccountLogo getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    public final boolean getPaused() {
        return paused;
    }

    public final AccountPlan getPlan() {
        return plan;
    }

    public final AccountSettings getSettings() {
        return settings;
    }

    public final boolean getTrial() {
        return trial;
    }

    public final int getTrialDaysRemaining() {
        String endDate;
        // Returns 0 for a non-trial account or one with no end date, without parsing anything.
        if (!trial || (endDate = this.trialEndDate) == null) {
            return 0;
        }
        Date date = HtmlUtils.parseDate(endDate);
        // An unparseable date also gives 0. Otherwise the count runs from now to the end date, as
        // DateUtils.daysBetween reckons it.
        return date != null ? DateUtils.daysBetween(new Date(), date) : 0;
    }

    public final String getTrialEndDate() {
        return trialEndDate;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public final void setLogo(AccountLogo accountLogo) {
        logo = accountLogo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setPlan(AccountPlan accountPlan) {
        plan = accountPlan;
    }

    public final void setSettings(AccountSettings accountSettings) {
        settings = accountSettings;
    }

    public final void setTrial(boolean trial) {
        this.trial = trial;
    }

    public final void setTrialEndDate(String trialEndDate) {
        this.trialEndDate = trialEndDate;
    }

    public final void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (Intrinsics.areEqual(obj != null ? obj.getClass() : null, Account.class) && (obj instanceof Account) && Intrinsics.areEqual(accountId, ((Account) obj).accountId));
    }

    @Override
    public int hashCode() {
        String accountId = this.accountId;
        // accountId must be non-null before hashing, because checkNotNull throws a
        // NullPointerException otherwise.
        Intrinsics.checkNotNull(accountId);
        return accountId.hashCode();
    }

    @Override
    public int compareTo(Account account) {
        // Orders by name ignoring case, so an account named acme sorts together with Acme; ids
        // play no part.
        return kotlin.text.StringsKt.compareTo(name, account.name, true);
    }
}
