/*
 * Holds an image's required download URL plus an optional preview URL and caption, and can be read
 * from JSON or passed through an Android Parcel. writeToParcel writes the three strings in a fixed
 * order, and CREATOR reads them back in that same order. A mismatch in order would silently swap
 * fields.
 */
package com.evberio.shared.library.origin.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageViewerAttachment(
    @Json(name = "download_url") val downloadUrl: String,
    @Json(name = "preview_url") val previewUrl: String? = null,
    @Json(name = "caption") val caption: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // The order downloadUrl, previewUrl, caption must match the readString calls in
        // createFromParcel.
        out.writeString(downloadUrl)
        out.writeString(previewUrl)
        out.writeString(caption)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageViewerAttachment> = object : Parcelable.Creator<ImageViewerAttachment> {
            // Reads the fields in the order writeToParcel wrote them
            override fun createFromParcel(parcel: Parcel): ImageViewerAttachment {
                // The first read is asserted non-null because downloadUrl is non-nullable and is
                // always written first; the two nullable strings may come back as null.
                return ImageViewerAttachment(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<ImageViewerAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
