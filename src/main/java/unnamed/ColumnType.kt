package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of a card table column, by its wire name. */
@Serializable
@SerialName("com.evberio.bc4.feature.cardtable.model.ApiCardColumn.Type")
enum class ColumnType {
    @SerialName("Kanban::Triage") Triage,
    @SerialName("Kanban::NotNowColumn") NotNow,
    @SerialName("Kanban::DoneColumn") Done,
    @SerialName("Kanban::Column") Column,
}
