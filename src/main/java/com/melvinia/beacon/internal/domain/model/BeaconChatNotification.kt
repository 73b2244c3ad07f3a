/*
 * Turns a push payload's string map into one of three chat notification types, chosen by its
 * action value. The companion's from reads the common keys first and checks that chatId and body
 * are not blank. It then builds the subtype that matches the action; only the reply type also
 * needs a non-blank eventId. Title, agent name and photo URL stay null when their keys are absent.
 */
package com.melvinia.beacon.internal.domain.model

internal sealed interface BeaconChatNotification : BeaconNotification {

    val chatId: String
    val body: String
    val title: String?
    val action: String

    data class ChatReply(
        override val action: String,
        override val chatId: String,
        val eventId: String,
        override val title: String?,
        override val body: String,
        val agentName: String?,
        val agentPhotoUrl: String?
    ) : BeaconChatNotification

    data class ChatEnded(
        override val action: String,
        override val chatId: String,
        override val title: String?,
        override val body: String
    ) : BeaconChatNotification

    data class ChatInactivity(
        override val action: String,
        override val chatId: String,
        override val title: String?,
        override val body: String
    ) : BeaconChatNotification

    companion object {
        /**
         * A missing required key makes getValue throw NoSuchElementException. A blank value or an
         * unrecognised action throws IllegalArgumentException. For example, twi_action
         * BEACON_CHAT_ENDED with chatId "c1" and twi_body "Bye" gives a ChatEnded whose title
         * comes from twi_title, or null if that key is absent.
         */
        fun from(data: Map<String, String>): BeaconChatNotification {
            val action = data.getValue("twi_action")
            val chatId = data.getValue("chatId")
            require(chatId.isNotBlank()) { "chatId cannot be blank" }
            val body = data.getValue("twi_body")
            require(body.isNotBlank()) { "body cannot be blank" }

            return when (action) {
                "BEACON_CHAT_AGENT_REPLY" -> {
                    // Only agent replies read eventId, so ended and inactivity payloads may omit
                    // it without failing.
                    val eventId = data.getValue("eventId")
                    require(eventId.isNotBlank()) { "eventId cannot be blank" }
                    ChatReply(
                        action = action,
                        chatId = chatId,
                        eventId = eventId,
                        title = data["twi_title"],
                        body = body,
                        agentName = data["agentDisplayName"],
                        agentPhotoUrl = data["agentPhotoUrl"]
                    )
                }

                "BEACON_CHAT_ENDED" -> ChatEnded(
                    action = action,
                    chatId = chatId,
                    title = data["twi_title"],
                    body = body
                )

                "BEACON_CHAT_INACTIVITY" -> ChatInactivity(
                    action = action,
                    chatId = chatId,
                    title = data["twi_title"],
                    body = body
                )

                else -> throw IllegalArgumentException("Unknown chat action: $action")
            }
        }
    }
}
