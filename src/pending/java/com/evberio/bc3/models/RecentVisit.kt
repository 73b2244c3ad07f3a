package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

/**
 * Class representing a recent visit to a project object, e.g. a message, todo list, comment
 *
 * @property accountId ID of the account the project belongs to
 * @property title Title of the thing that was visited
 * @property bucketName Name of the project the thing belongs to
 * @property url URL to the thing
 * @property recordingType Type of the thing visited
 */
data class RecentVisit(@SerializedName("account_id")    val accountId: String,
                       @SerializedName("title")         val title: String,
                       @SerializedName("bucket_name")   val bucketName: String?,
                       @SerializedName("url")           val url: Url,
                       @SerializedName("recording_type") val recordingType: String?) {

    /**
     * Derived from the data class hashCode over all five fields, so equal visits share an id. The
     * 32-bit hash is only widened, so different visits can still collide.
     */
    fun stableId(): Long {
        return hashCode().toLong()
    }
}
