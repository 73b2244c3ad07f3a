/*
 * Describes one account from the accounts JSON, where identity (equals and hashCode) depends only
 * on id and ordering depends only on name.
 */
package com.evberio.bc3.models.launchpad;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignalAccount implements Comparable<SignalAccount> {

    @SerializedName("id")
    private String id;

    @SerializedName("app_href")
    private String appHref;

    @SerializedName("name")
    private String name;

    @SerializedName("product")
    private String product;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        final Class<?> cls = other != null ? other.getClass() : null;
        // A null other gives a null class, which fails the exact-class test, so equals(null) is
        // false; subclasses never match.
        if ((!(Intrinsics.areEqual(cls, SignalAccount.class)) || !(other instanceof SignalAccount))) {
            return false;
        }

        // Accounts with equal ids are equal even when name, product or appHref differ; two null
        // ids also count as equal.
        return (Intrinsics.areEqual(this.id, ((SignalAccount) other).id));
    }

    public final String getAppHref() {
        return appHref;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProduct() {
        return this.product;
    }

    @Override
    public int hashCode() {
        final String id = this.id;
        // A null id throws here, so an account needs its id before it goes into a HashSet or
        // HashMap key.
        Intrinsics.checkNotNull(id);
        return id.hashCode();
    }

    public final void setAppHref(final String appHref) {
        this.appHref = appHref;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setProduct(final String product) {
        this.product = product;
    }

    @Override
    public int compareTo(SignalAccount other) {
        Intrinsics.checkNotNullParameter(other, "other");
        final String name = this.name;
        Intrinsics.checkNotNull(name);
        final String otherName = other.name;
        Intrinsics.checkNotNull(otherName);
        // Ignores case, e.g. "alpha" sorts before "Beta"; a null name on either side throws before
        // comparing.
        return StringsKt.compareTo(name, otherName, true);
    }
}
