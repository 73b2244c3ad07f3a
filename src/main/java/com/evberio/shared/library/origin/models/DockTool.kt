/*
 * Models a project dock tool that can be parsed by both Moshi and kotlinx.serialization. The
 * position defaults to Int.MAX_VALUE when it is missing. From the raw tool name it derives a kind,
 * and from that kind an icon drawable. Names that are not recognized give a null kind and a
 * fallback icon.
 */
package com.evberio.shared.library.origin.models

import unnamed.DockToolType
import com.evberio.bc3.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@JsonClass(generateAdapter = true)
data class DockTool(
    @Json(name = "id") @SerialName("id") val id: Long,
    @Json(name = "title") @SerialName("title") val title: String,
    @Json(name = "name") @SerialName("name") val name: String,
    @Json(name = "url") @SerialName("url") val apiUrl: String,
    @Json(name = "app_url") @SerialName("app_url") val appUrl: String,
    @Json(name = "enabled") @SerialName("enabled") val enabled: Boolean,
    @Json(name = "position") @SerialName("position") val position: Int? = Int.MAX_VALUE
) {
    /**
     * Computed once at construction from name and kept out of kotlinx.serialization output. Both
     * "chat" and "piping" map to CAMPFIRE, and any other name not listed gives null.
     */
    @Transient
    val kind: DockToolType? = when(name) {
        "questionnaire" -> DockToolType.AUTOMATED_QUESTIONS
        "chat" -> DockToolType.CAMPFIRE
        "piping" -> DockToolType.CAMPFIRE
        "inbox" -> DockToolType.EMAIL_FORWARDS
        "message_board" -> DockToolType.MESSAGE_BOARD
        "kanban_board" -> DockToolType.COLUMN_BOARD
        "todoset" -> DockToolType.TODOS
        "schedule" -> DockToolType.SCHEDULE
        "vault" -> DockToolType.DOCS
        else -> null
    }

    /**
     * Looks up the drawable from kind rather than from name. A null kind, coming from an unknown
     * name, returns the fallback circled icon.
     */
    fun getIconResource(): Int {
        return when(kind) {
            DockToolType.MESSAGE_BOARD -> R.drawable.circled_message
            DockToolType.COLUMN_BOARD -> R.drawable.circled_column
            DockToolType.CAMPFIRE -> R.drawable.circled_chat
            DockToolType.EMAIL_FORWARDS -> R.drawable.circled_email
            DockToolType.AUTOMATED_QUESTIONS -> R.drawable.circled_answer
            DockToolType.TODOS -> R.drawable.circled_todos
            DockToolType.SCHEDULE -> R.drawable.circled_schedule
            DockToolType.DOCS -> R.drawable.circled_document
            else -> R.drawable.circled_basecamp
        }
    }
}
