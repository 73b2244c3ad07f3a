package com.evberio.bc3.models

import androidx.lifecycle.MutableLiveData
import com.evberio.bc3.helpers.FileExtensions
import com.google.gson.annotations.SerializedName

/**
 * Class containing information of a file.
 * @ property id File's unique ID if file exists
 * @ property ext File's extension
 * @ property name File's name
 * @ property uri Uri pointing to file
 * @ property createdBy Creator's name
 * @ property targetLocationName Target bucket that file is to be uploaded to
 * @ property targetUrl Target URL for the file upload
 * @ property description Description of file or viewable
 * @ property isUploading Whether or not upload job is still running.
 * @ property shouldShowProgressNotification Whether to show notifications for uploads of this file
 * @ property requestJobCancellation LiveData flag observed to cancel jobs in progress
 */
class UploadableFile {
    @SerializedName("size")                         var size: Long = 0L
    @SerializedName("name")                         var name: String? = null
    @SerializedName("uri")                          var uri: String? = null
    @SerializedName("id")                           var id: Int = 0
    @SerializedName("ext")                          var ext: String? = null
    @SerializedName("created_by")                   var createdBy: String? = null
    @SerializedName("target_location_name")         var targetLocationName: String? = null
    @SerializedName("description")                  var description: String? = null
    /**
     * Stored and serialized without the ".json" suffix. The targetUrl property has no backing
     * field, so only this raw value reaches JSON.
     */
    @SerializedName("target_url")                   private var rawTargetUrl: Url? = null
    @SerializedName("is_uploading")                 var isUploading: Boolean = false
    @SerializedName("show_progress_notification")   var shouldShowProgressNotification = true
    @SerializedName("mimeType")                     var mimeType: String? = null
    // transient value observed to determine whether to request upload job cancellation
    @Transient                                      var requestJobCancellation = MutableLiveData<Boolean>()

    /**
     * Reads always pass through withSuffix(".json"); the setter stores the value unchanged.
     */
    var targetUrl: Url?
        get() = rawTargetUrl?.withSuffix(".json")
        set(value) {
            rawTargetUrl = value
        }

    /**
     * Is the file a caption-able file type
     * @return Value indicating whether or not the file is caption-able
     */
    fun isCaptionable(): Boolean {
        // Only images and videos can take a caption; other file types never can.
        return isImage() || isVideo()
    }

    /**
     * Determines if the file in an image (==> has an image file extension type)
     */
    fun isImage(): Boolean {
        val imageExtensions = FileExtensions.imageExtensions

        // The extension is lowercased before lookup, so matching relies on the set holding
        // lowercase entries.
        return imageExtensions.contains(ext?.toLowerCase())
    }

    fun isVideo(): Boolean {
        val videoExtensions = FileExtensions.videoExtensions

        return videoExtensions.contains(ext?.toLowerCase())
    }
}
