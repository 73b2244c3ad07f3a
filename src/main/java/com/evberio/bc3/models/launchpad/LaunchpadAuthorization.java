/*
 * Carries a parsed authorization response: an identity and the accounts list, which Gson fills
 * from the "accounts" key into signalAccounts.
 */
package com.evberio.bc3.models.launchpad;

import com.evberio.bc3.models.oauth.authorization.Identity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchpadAuthorization {

    @SerializedName("identity")
    private Identity identity;

    /**
     * Starts empty so a response without "accounts" still yields a list; its setter rejects null,
     * while identity has no such guard and stays null until set.
     */
    @SerializedName("accounts")
    private List<SignalAccount> signalAccounts = CollectionsKt.emptyList();

    public final Identity getIdentity() {
        return identity;
    }

    public final List<SignalAccount> getSignalAccounts() {
        return signalAccounts;
    }

    public final void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public final void setSignalAccounts(List<SignalAccount> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.signalAccounts = list;
    }
}
