/*
 * Implements ChatApiClient by turning each chat operation into one or more calls on chatApiService
 * and unwrapping each result with getOrThrow, so server failures reach the caller as thrown
 * exceptions. Every call except the agent lookup sends a bearer header built from the chat token
 * stored in ChatSessionStore prefs. Session-scoped calls read the session id from chatDatastore at
 * the moment they run. The agent lookup instead uses the SessionDatastore token and beacon id.
 * Event history is gathered by walking pages from the first one until the server reports that no
 * more remain.
 */
package com.melvinia.beacon.internal.data.remote.chat

import A9.ChatDatastore
import A9.ChatSessionStore
import K8.SessionDatastore
import b.AttachmentHelper
import com.melvinia.beacon.internal.data.extensions.getStringOrEmpty
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import okhttp3.MultipartBody
import java.io.FileNotFoundException
import java.io.IOException

class RemoteChatApiClient(
    private val datastore: SessionDatastore,
    private val chatApiService: ChatApiService,
    private val chatDatastore: ChatDatastore,
    private val attachmentHelper: AttachmentHelper
) : ChatApiClient {

    @Throws(ChatApiThrowable::class)
    override suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi {
        // Timeline events are converted to their API form before the request body is built, and
        // the third list argument is always empty here.
        val convertedEvents = TimelineEvent.convertTimelineEventListForApi(events)
        val chatBody = StartChatRequestBodyApi(firstMessage, convertedEvents, emptyList(), deviceId, sessionAttributes)
        return chatApiService.startChat(createChatAuthHeader(), chatId, chatBody).getOrThrow()
    }

    override suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi>
    ): ChatEnvelopeApi {
        return chatApiService.addMessage(
            createChatAuthHeader(),
            chatId,
            messageId,
            AddMessageRequestBodyApi(
                messageId,
                message,
                attachments
            )
        ).getOrThrow()
    }

    @Throws(FileNotFoundException::class)
    override suspend fun addAttachment(
        chatId: String,
        attachmentApi: ChatAttachmentApi
    ): ChatEventApi {
        // An attachment without a local uri fails with FileNotFoundException before any multipart
        // part is built or any request is sent.
        val uri = attachmentApi.localUri ?: throw FileNotFoundException()
        // The part is named "attachments[]", so the server receives it as one entry of an array
        // field.
        val multipartPart =
            attachmentHelper.createMultipartPart(uri, attachmentApi.name, param = "attachments[]")
        return chatApiService.addAttachments(
            auth = createChatAuthHeader(),
            chatId = chatId,
            attachment = multipartPart
        ).getOrThrow()
    }

    override suspend fun getAllChatEvents(): List<ChatEventApi> =
        getChatEventsWithPagination(FIRST_PAGE, mutableListOf())

    @Throws(ChatApiThrowable::class, IOException::class)
    override fun pusherAuth(
        socketId: String,
        channelName: String
    ): Map<String, RealtimeChannelApi> {
        val requestBody = createRealtimeAuthRequestBody(socketId, channelName)
        // Unlike the other methods this one is not suspending, so execute() runs the request
        // synchronously on the calling thread.
        return chatApiService.pusherAuth(createChatAuthHeader(), requestBody)
            .execute()
            .getOrThrow()
    }

    override suspend fun getChat(chatId: String): ChatEnvelopeApi {
        return chatApiService.getChat(createChatAuthHeader(), chatId).getOrThrow()
    }

    override suspend fun getMessageEventCount(): Long {
        // The session id is read twice: once for the request and once as the key into the results
        // map. If that key is absent, the count falls back to 0.
        return chatApiService
            .getCount(createChatAuthHeader(), chatDatastore.getSessionId())
            .getOrThrow()
            .results[chatDatastore.getSessionId()] ?: 0L
    }

    override suspend fun sendBeaconClosedEvent(): UserApi {
        return chatApiService.sendBeaconClosedEvent(createChatAuthHeader(), chatDatastore.getSessionId())
            .getOrThrow()
    }

    override suspend fun endChat(): ChatEnvelopeApi {
        return chatApiService.endChat(createChatAuthHeader(), chatDatastore.getSessionId()).getOrThrow()
    }

    override suspend fun getChatEvent(eventId: String): ChatEventApi {
        return chatApiService.getChatEvent(createChatAuthHeader(), chatDatastore.getSessionId(), eventId).getOrThrow()
    }

    override suspend fun rateChat(rating: Int, comments: String?) {
        // A null comment is sent as an empty string. The response is only checked for failure, and
        // nothing is returned.
        chatApiService.rateChat(
            auth = createChatAuthHeader(),
            sessionId = chatDatastore.getSessionId(),
            request = ChatRatingRequestBodyApi(
                comment = comments ?: "",
                rating = rating
            )
        ).getOrThrow()
    }

    override suspend fun getAvailableAgents(): List<BeaconAgent> {
        return chatApiService
            .availableAgents(datastore.getToken(), datastore.getBeaconId())
            .getOrThrow().agents
    }

    // Follows the pagination recursively, collecting every page into items.
    private suspend fun getChatEventsWithPagination(
        page: Int,
        items: MutableList<ChatEventApi>
    ): List<ChatEventApi> {
        val response =
            chatApiService.getChatEvents(
                auth = createChatAuthHeader(),
                sessionId = chatDatastore.getSessionId(),
                page = page
            ).getOrThrow()
        // items is one shared accumulator, so each page is appended after the pages fetched before
        // it.
        items.addAll(response.results)
        if (response.pagination.hasMore) {
            // The next page number comes from the page the server reports, not from the argument.
            // For example, a reply for page 1 with hasMore set requests page 2. Each further page
            // adds one level of recursion.
            return getChatEventsWithPagination(response.pagination.page + 1, items)
        }
        return items
    }

    /**
     * The header relies on chatDatastore being a ChatSessionStore, and it reads the token straight
     * from that store's prefs on every call.
     */
    private fun createChatAuthHeader() =
        "Bearer ${(chatDatastore as ChatSessionStore).prefs.getStringOrEmpty("com.melvinia.beacon.CHAT_TOKEN")}"

    /**
     * The channel name is sent under the indexed key channel_name[0] in a multipart form.
     */
    private fun createRealtimeAuthRequestBody(
        socketId: String,
        channelName: String
    ) = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            name = "socket_id",
            value = socketId
        ).addFormDataPart(
            name = "channel_name[0]",
            value = channelName
        ).build()

    companion object {
        // Paging starts at 1.
        private const val FIRST_PAGE = 1
    }
}
