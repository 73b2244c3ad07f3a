/*
 * Gson-mapped account status holding two flags, paused and frozen, plus a state derived from both.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class AccountInfo {
    @SerializedName("paused")
    private boolean paused;
    @SerializedName("frozen")
    private boolean frozen;

    public AccountInfo() {
    }

    public final boolean getFrozen() {
        return this.frozen;
    }

    public final void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Active only when neither flag is set: paused true and frozen false gives false.
     */
    public final boolean getActive() {
        return !this.frozen && !this.paused;
    }
}
