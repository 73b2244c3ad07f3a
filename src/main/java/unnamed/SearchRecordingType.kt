package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One recording type search can filter by: its key (null for all) and its title. */
@Serializable
@SerialName("com.evberio.bc4.feature.search.model.RecordingType")
data class SearchRecordingType(
    @SerialName("key") val id: String? = null,
    @SerialName("value") val title: String,
)
