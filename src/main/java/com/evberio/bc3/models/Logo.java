/*
 * Wraps a given attachable sgid in a LogoSgid, which Gson writes under the "account" key.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Logo {
    @SerializedName("account")
    private final LogoSgid sgid;

    public Logo(String attachableSgid) {
        this.sgid = new LogoSgid(attachableSgid);
    }

    public final LogoSgid getSgid() {
        return this.sgid;
    }
}
