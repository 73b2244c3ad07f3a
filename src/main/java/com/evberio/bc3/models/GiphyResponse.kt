/*
 * Top-level Giphy response that Gson fills from the data, meta and pagination keys; equality
 * cascades through the GiphyGif list and into each nested model.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyResponse(
        @SerializedName("data") var data: List<GiphyGif>,
        @SerializedName("meta") var meta: GiphyMeta,
        @SerializedName("pagination") var pagination: GiphyPagination
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // List equality compares elements pairwise in order, so the same GIFs in a different order
        // make two responses unequal.
        return other is GiphyResponse &&
                data == other.data &&
                meta == other.meta &&
                pagination == other.pagination
    }

    override fun hashCode(): Int {
        // The list hash also depends on element order, matching the order sensitivity of equals.
        var result = data.hashCode()
        result = 31 * result + meta.hashCode()
        result = 31 * result + pagination.hashCode()
        return result
    }
}
