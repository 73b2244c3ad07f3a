/*
 * Groups three renditions of one GIF, read from the original, fixed_height_still and
 * fixed_height_downsampled keys, and two groups are equal only when all three GiphyImage values
 * match field by field.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class GiphyImages(
        @SerializedName("original") var original: GiphyImage,
        @SerializedName("fixed_height_still") var fixedHeightStill: GiphyImage,
        @SerializedName("fixed_height_downsampled") var fixedHeightDownsampled: GiphyImage
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is GiphyImages &&
                original == other.original &&
                fixedHeightStill == other.fixedHeightStill &&
                fixedHeightDownsampled == other.fixedHeightDownsampled
    }

    override fun hashCode(): Int {
        // Combines the three rendition hashes with the same multiply-by-31 scheme used by the leaf
        // models, keeping hashing consistent with equals.
        var result = original.hashCode()
        result = 31 * result + fixedHeightStill.hashCode()
        result = 31 * result + fixedHeightDownsampled.hashCode()
        return result
    }
}
