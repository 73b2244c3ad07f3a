package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account's logo as stored with [Account]: the full image and its thumbnail.
 */
@Serializable
@SerialName("com.evberio.shared.library.origin.models.Logo")
data class Logo(
    @SerialName("download_url") val downloadUrl: String,
    @SerialName("thumbnail_url") val thumbnailUrl: String,
)
