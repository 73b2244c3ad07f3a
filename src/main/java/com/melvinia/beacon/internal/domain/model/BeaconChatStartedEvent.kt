/*
 * Turns a JSON payload into a chat-started event, yielding null rather than throwing when decoding
 * fails or the chat id is blank.
 */
package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BeaconChatStartedEvent(
    val chatId: String,
    val name: String,
    val email: String,
    val subject: String,
) {
    companion object {
        /**
         * Unknown payload keys are ignored, not treated as errors.
         */
        private val json = Json { ignoreUnknownKeys = true }

        internal fun fromJson(jsonString: String): BeaconChatStartedEvent? =
            try {
                json.decodeFromString<BeaconChatStartedEvent>(jsonString)
                    .takeIf { it.chatId.isNotBlank() }
            } catch (_: Exception) {
                null
            }
    }
}
