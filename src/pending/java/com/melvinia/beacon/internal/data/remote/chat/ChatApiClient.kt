/*
 * Declares the chat backend operations the SDK relies on: listing agents, starting, fetching and
 * ending a chat, posting messages and attachments, reading events, rating a chat and authorising
 * realtime channels. Every method declares ChatApiThrowable for API errors, and all but pusherAuth
 * are suspend functions that must be called from a coroutine.
 */
package com.melvinia.beacon.internal.data.remote.chat

import java.lang.SuppressWarnings
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import java.io.FileNotFoundException
import java.io.IOException

@SuppressWarnings("TooManyFunctions")
internal interface ChatApiClient {

    @Throws(ChatApiThrowable::class)
    suspend fun getAvailableAgents(): List<BeaconAgent>
    @Throws(ChatApiThrowable::class)
    suspend fun getMessageEventCount(): Long
    @Throws(ChatApiThrowable::class)
    suspend fun getChatEvent(eventId: String): ChatEventApi

    @Throws(ChatApiThrowable::class)
    suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>
    ): ChatEnvelopeApi

    @Throws(ChatApiThrowable::class)
    suspend fun endChat(): ChatEnvelopeApi

    @Throws(ChatApiThrowable::class)
    suspend fun getChat(chatId: String): ChatEnvelopeApi

    /**
     * Attachments default to an empty list, so text-only messages can leave them out.
     */
    @Throws(ChatApiThrowable::class)
    suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi> = emptyList()
    ): ChatEnvelopeApi

    /**
     * Besides ChatApiThrowable this also declares FileNotFoundException, so callers must handle
     * both.
     */
    @Throws(ChatApiThrowable::class, FileNotFoundException::class)
    suspend fun addAttachment(
        chatId: String,
        attachmentApi: ChatAttachmentApi
    ): ChatEventApi

    @Throws(ChatApiThrowable::class)
    suspend fun getAllChatEvents(): List<ChatEventApi>
    @Throws(ChatApiThrowable::class)
    suspend fun sendBeaconClosedEvent(): UserApi
    @Throws(ChatApiThrowable::class)
    suspend fun rateChat(rating: Int, comments: String)
    /**
     * The only non-suspend method, so it runs on the caller's thread; it also declares
     * IOException, which callers must handle as well as ChatApiThrowable.
     */
    @Throws(ChatApiThrowable::class, IOException::class)
    fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi>
}
