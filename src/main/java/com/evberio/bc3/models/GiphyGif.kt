/*
 * Models one GIF from a Giphy response as Gson maps it, an id plus its GiphyImages renditions,
 * with equality resting on both.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyGif(
        @SerializedName("id") var id: String,
        @SerializedName("images") var images: GiphyImages
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing images hands off to GiphyImages.equals, which in turn compares every
        // GiphyImage field by field.
        return other is GiphyGif &&
                id == other.id &&
                images == other.images
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }
}
