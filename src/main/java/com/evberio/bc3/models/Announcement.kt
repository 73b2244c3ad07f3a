package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class Announcement(
        @SerializedName("content") var content: String? = null,
        @SerializedName("critical") var critical: Boolean = false,
        @SerializedName("created_at") var createdAt: String? = null
        ) {
    /**
     * Equality rests only on createdAt, so any two announcements with the same createdAt count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Announcement && createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        return createdAt?.hashCode() ?: 0
    }

    fun stableId(): Long {
        return hashCode().toLong()
    }

}
