package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The on-hold section of a card table column: its own id, card count and cards URL. */
@Serializable
@SerialName("com.evberio.bc4.feature.cardtable.model.ApiCardColumn.ApiOnHold")
data class OnHoldState(
    val id: Long,
    @SerialName("cards_count") val cardsCount: Int = 0,
    @SerialName("cards_url") val cardsUrl: String,
)

/** The generated serializer of [OnHoldState], under the name the Java serializers use. */
object OnHoldStateSerializer : KSerializer<OnHoldState> by OnHoldState.serializer()
