package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class Announcement(
        @SerializedName("content") var content: String? = null,
        @SerializedName("critical") var critical: Boolean = false,
        @SerializedName("created_at") var createdAt: String? = null
        ) {
    /**
     * Equality rests only on hash codes, so any two announcements with the same createdAt count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val hashCode = hashCode()
        return other != null && hashCode == other.hashCode()
    }

    override fun hashCode(): Int {
        return createdAt?.hashCode() ?: 0
    }

    fun stableId(): Long {
        return hashCode().toLong()
    }

}
