/*
 * Describes one image rendition whose url, width, height and size Gson reads from JSON as strings,
 * so dimensions are kept and compared as text rather than numbers.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyImage(
        @SerializedName("url") var url: String,
        @SerializedName("width") var width: String,
        @SerializedName("height") var height: String,
        @SerializedName("size") var size: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is GiphyImage &&
                url == other.url &&
                width == other.width &&
                height == other.height &&
                size == other.size
    }

    /**
     * Folds the four string hashes in declaration order, multiplying the running result by 31
     * before each addition, so equal images always hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
