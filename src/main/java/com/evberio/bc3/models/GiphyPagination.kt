/*
 * Holds the total_count, count and offset integers of a Giphy response's pagination block, and two
 * values are equal only when all three match.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyPagination(
        @SerializedName("total_count") var totalCount: Int,
        @SerializedName("count") var count: Int,
        @SerializedName("offset") var offset: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is GiphyPagination &&
                totalCount == other.totalCount &&
                count == other.count &&
                offset == other.offset
    }

    override fun hashCode(): Int {
        // For example, totalCount 100, count 25 and offset 50 give (100 * 31 + 25) * 31 + 50 =
        // 96925.
        var result = totalCount
        result = 31 * result + count
        result = 31 * result + offset
        return result
    }
}
