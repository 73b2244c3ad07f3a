/*
 * Models a bucket with a required id and optional name, type and app URL from JSON; equality and
 * hashing cover all four fields, so buckets sharing an id but differing in name are unequal.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class Bucket(
        @SerializedName("id") var id: String,
        @SerializedName("name") var name: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("app_url") var appUrl: Url? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Bucket &&
                id == other.id &&
                name == other.name &&
                type == other.type &&
                appUrl == other.appUrl
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null optional fields contribute 0, so a bucket with only an id hashes to id.hashCode() *
        // 31 * 31 * 31.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        return result
    }
}
