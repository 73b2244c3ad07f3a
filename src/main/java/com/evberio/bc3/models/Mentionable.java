/*
 * Describes one mentionable entry by name, sgid and type for Gson, with type starting as "person".
 * Equality and hashing use sgid alone, and toString gives the name or an empty string.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Mentionable {
    @SerializedName("name")
    private String name;
    @SerializedName("sgid")
    private String sgid;
    @SerializedName("type")
    private String type = "person";

    public final String getName() {
        return this.name;
    }

    public final String getSgid() {
        return this.sgid;
    }

    public final String getType() {
        return this.type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSgid(String sgid) {
        this.sgid = sgid;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        Class<?> cls = other != null ? other.getClass() : null;
        // A null argument yields a null class and fails this exact-class check.
        if(!Intrinsics.areEqual(cls, Mentionable.class)) return false;
        if(other instanceof Mentionable) {
            String otherSgid = ((Mentionable) other).sgid;
            return Intrinsics.areEqual(this.sgid, otherSgid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String sgid = this.sgid;
        // Unlike equals, which treats two null sgids as equal, hashing needs a non-null sgid and
        // throws when it is missing.
        Intrinsics.checkNotNull(sgid);
        return sgid.hashCode();
    }

    @Override
    public String toString() {
        String name = this.name;
        return name == null ? "" : name;
    }
}
