package unnamed

import kotlinx.serialization.Serializable

/** The overflow-menu component's connect data: the items of the page's overflow menu. */
@Serializable
data class ConnectPayload(
    val items: List<@Serializable(with = ItemDataSerializer::class) ItemData> = emptyList(),
)

/** The overflow-menu component's reply: the index of the item the user picked. */
@Serializable
data class MenuSelectionData(val selectedIndex: Int)
