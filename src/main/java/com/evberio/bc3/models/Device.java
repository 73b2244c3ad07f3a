/*
 * Gson model of a registered device with id, name, token, platform, uuid, account id and app
 * version, each exposed by a getter and setter. Two devices count as equal when their ids match,
 * and the hash comes from the id alone.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Device {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("token")
    private String token;
    @SerializedName("platform")
    private String platform;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("accountId")
    private String accountId;
    /**
     * Primitive int, so an absent appVersion reads as 0.
     */
    @SerializedName("appVersion")
    private int appVersion;

    public final String getAccountId() {
        return accountId;
    }

    public final int getAppVersion() {
        return appVersion;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getToken() {
        return token;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches only another Device whose id equals this one's, with null equal to null; name,
        // token and the rest are ignored.
        return this == obj || (Intrinsics.areEqual(obj != null ? obj.getClass() : null, Device.class) && (obj instanceof Device) && Intrinsics.areEqual(id, ((Device) obj).id));
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // id must be non-null here, because checkNotNull throws a NullPointerException otherwise,
        // so a Device without an id cannot be hashed.
        Intrinsics.checkNotNull(id);
        return id.hashCode();
    }
}
