package unnamed

import android.os.Parcel
import android.os.Parcelable

/** An image the image viewer shows: its location, its preview and the name shown under it. */
data class ImageViewAttachment(
    val location: String,
    val previewUrl: String?,
    val displayName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(location)
        dest.writeString(previewUrl)
        dest.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<ImageViewAttachment> {
        override fun createFromParcel(source: Parcel): ImageViewAttachment =
            ImageViewAttachment(source.readString().orEmpty(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ImageViewAttachment?> = arrayOfNulls(size)
    }
}
