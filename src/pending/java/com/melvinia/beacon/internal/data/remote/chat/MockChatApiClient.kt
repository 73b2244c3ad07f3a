package com.melvinia.beacon.internal.data.remote.chat

import java.lang.Class
import android.content.res.AssetManager
import com.melvinia.beacon.internal.data.extensions.nowUTCFormattedToApi
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlinx.coroutines.delay
import okio.BufferedSource
import okio.buffer
import okio.source
import timber.log.Timber

internal class MockChatApiClient(
    private val assetManager: AssetManager,
    private val parser: Moshi
) : ChatApiClient {

    /**
     * Built anew on each call, so createdAt and updatedAt carry the current time. closedAt stays
     * empty until endChat copies in a value.
     */
    private fun mockChatEnvelope(id: String) = ChatEnvelopeApi(
        id = id,
        createdAt = nowUTCFormattedToApi(),
        updatedAt = nowUTCFormattedToApi(),
        closedAt = "",
        state = null,
        customer = mockCustomer(),
        pusherChannels = listOf(
            "pusher-private-55494", "pusher-presence-55494"
        )
    )

    private fun mockCustomer() = UserApi(
        id = 213,
        type = AuthorType.customer,
        name = "Boom broom",
        initials = "PH",
        photo = ""
    )

    private fun <T> readFileAs(file: String, type: Class<T>): T? {
        // Declared outside the try so that the finally block can close it. It stays null if open
        // throws, which the safe call on close handles.
        var source: BufferedSource? = null
        return try {
            source = assetManager.open("json/$file.json").source().buffer()
            parser.adapter(type).fromJson(source)
        } catch (e: IOException) {
            null
        } finally {
            // A failed close is only printed, so it never replaces the parsed result or the
            // exception already thrown.
            try {
                source?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun sampleAgentAuthor(): UserApi {
        return UserApi(2, AuthorType.agent, "foo", "SA", "https://assets.example/users/agent.jpg")
    }

    private suspend fun waitABit() {
        // This suspends the coroutine for 1500 ms without blocking the thread.
        delay(1500)
    }

    override suspend fun getChatEvent(eventId: String): ChatEventApi {
        val api = readFileAs(file = "event", type = ChatEventApi::class.java)
        // Every call returns the same template event under the requested id. If the asset cannot
        // be read, the !! throws NullPointerException.
        return api!!.copy(id = eventId)
    }

    override suspend fun getMessageEventCount(): Long {
        return 10L
    }

    override suspend fun getAllChatEvents(): List<ChatEventApi> {
        return emptyList()
    }

    override suspend fun sendBeaconClosedEvent(): UserApi {
        return UserApi(1, AuthorType.customer, null, null, null)
    }

    override fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi> {
        Types.newParameterizedType(Map::class.java, String::class.java, RealtimeChannelApi::class.java)
        return emptyMap()
    }

    override suspend fun getAvailableAgents(): List<BeaconAgent> {
        val agent = sampleAgentAuthor()
        // "MK" is used only when initials is null, so this sample agent yields "SA".
        return listOf(BeaconAgent(1, agent.displayName, agent.initials ?: "MK", agent.photo))
    }

    override suspend fun startChat(
            chatId: String,
            firstMessage: String,
            events: List<TimelineEvent>,
            deviceId: String,
            sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi {
        Timber.d("Uploading chat with subject: \"$firstMessage\"")
        waitABit()
        // All arguments except firstMessage, which is only logged, are ignored, and the envelope
        // comes wholly from the chat_envelope asset.
        return readFileAs(file = "chat_envelope", type = ChatEnvelopeApi::class.java)!!
    }

    override suspend fun addMessage(
            chatId: String,
            messageId: String,
            message: String,
            attachments: List<ChatAttachmentApi>
    ): ChatEnvelopeApi {
        Timber.d("Uploading message: \"$message\"")
        waitABit()
        return mockChatEnvelope(chatId)
    }

    override suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi {
        TODO("AddAttachment not mocked!")
    }

    override suspend fun getChat(chatId: String): ChatEnvelopeApi {
        waitABit()
        return mockChatEnvelope(chatId)
    }

    override suspend fun endChat(): ChatEnvelopeApi {
        Timber.d("Ending chat on server")
        waitABit()
        // The id is fixed regardless of the chat, and only closedAt differs from the envelope that
        // getChat returns.
        return mockChatEnvelope("FOOBAR")
            .copy(
                closedAt = nowUTCFormattedToApi()
            )
    }

    override suspend fun rateChat(rating: Int, comments: String) {

    }
}
