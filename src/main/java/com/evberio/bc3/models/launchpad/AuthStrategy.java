/*
 * Holds the list of strategy names that Gson reads from the "strategies" key, which starts empty
 * so a response without that key gives no strategies instead of null.
 */
package com.evberio.bc3.models.launchpad;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStrategy {

    @SerializedName("strategies")
    private List<String> strategies = CollectionsKt.emptyList();

    public final List<String> getStrategies() {
        return strategies;
    }

    public final void setStrategies(List<String> list) {
        // Rejects null, so a value set through here is always a list.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.strategies = list;
    }
}
