/*
 * Turns a realtime event name and its JSON payload into a RealtimeEventData value. parse maps the
 * name to an EventType and sends the payload to a per-type helper. Each helper decodes with one of
 * three class-specific parser fields and checks the fields it needs. Missing fields give
 * ParsingError, unhandled types or actions give Unsupported, and exceptions are logged and become
 * ParsingError.
 */
package com.melvinia.beacon.internal.data.realtime

import C.a_2
import C.b_2

import chat.EndChatReason

import com.melvinia.beacon.internal.data.remote.chat.UserApi

import o9.c_2

import timber.log.Timber

/**
 * Parses realtime events into [RealtimeEventData]
 */
class RealtimeEventParser(parser: a_2) {
    /**
     * Shared by the message, chat-ended, event-added and chat id helpers, which all decode
     * RealTimeEventApiWrapper.
     */
    private val realTimeEventParser: b_2 = c_2.b(RealTimeEventApiWrapper::class.java)
    private val userApiParser: b_2 = c_2.b(UserApi::class.java)

    private val realTimeTypingEventParser: b_2 =
        c_2.b(RealTimeTypingEvent::class.java)

    /**
     * Returns AgentJoined only when decoding yields a UserApi with a non-null id; a null result or
     * a missing id gives ParsingError.
     */
    private fun parseAgentJoined(data: String): RealtimeEventData {
        return when (val agent = (userApiParser as o9.b_2).a(data)) {
            is UserApi -> {
                if (agent.id != null) {
                    RealtimeEventData.AgentJoined(agent)
                } else {
                    RealtimeEventData.ParsingError
                }
            }
            else -> RealtimeEventData.ParsingError
        }
    }

    private fun parseChatEnded(data: String, type: EventType): RealtimeEventData {
        val chatId = parseRealTimeEventForChatId(data)
        if (chatId.isNullOrEmpty()) {
            return RealtimeEventData.ParsingError
        }
        // CHAT_ENDED_INACTIVE maps to STALE_USER_ACTIVITY, and the only other caller type,
        // CHAT_ENDED, maps to AGENT_END_CHAT.
        val reason = if (type == EventType.CHAT_ENDED_INACTIVE) {
            EndChatReason.STALE_USER_ACTIVITY
        } else {
            EndChatReason.AGENT_END_CHAT
        }
        return RealtimeEventData.EndChat(chatId, reason)
    }

    private fun parseEventAdded(data: String): RealtimeEventData {
        val realTimeEvent = (realTimeEventParser as o9.b_2).a(data) as RealTimeEventApiWrapper?
        val action = realTimeEvent?.data?.action
        val chatId = realTimeEvent?.data?.chatId

        // Both values only need to be non-null here, so an empty chatId still passes, unlike in
        // parseMessage.
        if (action != null && chatId != null) {
            // Only the AGENT_DISCONNECTED action is handled; any other recognised action gives
            // Unsupported.
            return when (EventAction.fromActionName(action)) {
                EventAction.AGENT_DISCONNECTED -> RealtimeEventData.AgentLeft(chatId)
                else -> RealtimeEventData.Unsupported
            }
        }
        return RealtimeEventData.ParsingError
    }

    private fun parseMessage(data: String, type: EventType): RealtimeEventData {
        val realTimeEvent = (realTimeEventParser as o9.b_2).a(data) as RealTimeEventApiWrapper?
        val eventId = realTimeEvent?.data?.eventId
        val chatId = realTimeEvent?.data?.chatId

        // Both ids must be non-empty: an eventId of "" gives ParsingError even with a valid
        // chatId.
        if (!eventId.isNullOrEmpty() && !chatId.isNullOrEmpty()) {
            // parse calls this only with MESSAGE_ADDED or MESSAGE_UPDATED, so the else branch is
            // not reached from there.
            return when (type) {
                EventType.MESSAGE_ADDED -> RealtimeEventData.AddMessage(chatId, eventId)
                EventType.MESSAGE_UPDATED -> RealtimeEventData.UpdateMessage(chatId, eventId)
                else -> RealtimeEventData.Unsupported
            }
        }

        return RealtimeEventData.ParsingError
    }

    /**
     * Returns null when the payload decodes to null or has no data.
     */
    private fun parseRealTimeEventForChatId(data: String): String? {
        val realTimeEvent = (realTimeEventParser as o9.b_2).a(data) as RealTimeEventApiWrapper?
        return realTimeEvent?.data?.chatId
    }

    private fun parseTypingEvent(data: String, startedTyping: Boolean): RealtimeEventData {
        return when (val realTimeEvent = (realTimeTypingEventParser as o9.b_2).a(data)) {
            is RealTimeTypingEvent -> {
                // A typing event needs a user, and isNote is passed through so note typing can be
                // told apart from reply typing.
                if (realTimeEvent.user == null) return RealtimeEventData.ParsingError
                return when (startedTyping) {
                    true -> RealtimeEventData.AgentTyping(realTimeEvent.isNote)
                    false -> RealtimeEventData.AgentTypingStopped(realTimeEvent.isNote)
                }
            }
            else -> RealtimeEventData.ParsingError
        }
    }

    fun parse(eventName: String, data: String): RealtimeEventData {
        return try {
            when (val eventType = EventType.fromEventName(eventName)) {
                EventType.MESSAGE_ADDED,
                EventType.MESSAGE_UPDATED -> parseMessage(data, eventType)

                EventType.AGENT_JOINED -> parseAgentJoined(data)

                EventType.CHAT_ENDED,
                EventType.CHAT_ENDED_INACTIVE -> parseChatEnded(data, eventType)

                EventType.EVENT_ADDED -> parseEventAdded(data)

                // CUSTOMER_INACTIVE ignores the payload entirely.
                EventType.CUSTOMER_INACTIVE -> RealtimeEventData.InactivityCustomer

                EventType.USER_TYPING -> parseTypingEvent(data, true)

                EventType.USER_STOPPED_TYPING -> parseTypingEvent(data, false)

                else -> {
                    RealtimeEventData.Unsupported
                }
            }
        } catch (e: Exception) {
            Timber.k("Error parsing the JSON from realtime event ${e.message}")
            RealtimeEventData.ParsingError
        }
    }
}
