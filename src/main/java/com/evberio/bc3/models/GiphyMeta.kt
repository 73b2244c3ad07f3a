/*
 * Carries the status code and message of a Giphy response's meta block, with the JSON key "msg"
 * mapped to message.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyMeta(
        @SerializedName("status") var status: Int,
        @SerializedName("msg") var message: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is GiphyMeta &&
                status == other.status &&
                message == other.message
    }

    override fun hashCode(): Int {
        // For example, status 200 with message "OK" (hash 2524) gives 200 * 31 + 2524 = 8724.
        return status * 31 + message.hashCode()
    }
}
