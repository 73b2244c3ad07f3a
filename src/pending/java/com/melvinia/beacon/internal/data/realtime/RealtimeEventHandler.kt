/*
 * Turns realtime chat events, each given as an event name and a raw payload, into chat-state
 * changes. handle passes the pair to the parser and dispatches on the parsed type. Several
 * branches first drop events that belong to another chat than the one in the datastore, or that
 * are flagged as notes. The remaining work is launched on one shared background scope, so handle
 * returns without waiting. Launched coroutines may run concurrently, so they can finish in a
 * different order than their events arrived.
 */
package com.melvinia.beacon.internal.data.realtime

import A9.ChatDatastore
import A9.ChatPreferences
import A9.ChatRepository
import Kb.ChatEndReason
import Kb.ChatEvent
import Kb.ChatState
import Kb.ChatStatus
import Kb.HelpBot
import android.content.SharedPreferences
import com.melvinia.beacon.internal.data.extensions.getStringOrEmpty
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import dd.StartChatUseCase
import gd.AgentTypingUseCase
import gd.MessageAddedUseCase
import gd.MessageUpdatedUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

internal class RealtimeEventHandler(
    private val chatRepository: ChatRepository,
    private val parser: RealtimeEventParser,
    private val chatState: ChatState,
    private val helpBot: HelpBot,
    private val agentTypingUseCase: AgentTypingUseCase,
    private val messageAddedUseCase: MessageAddedUseCase,
    private val messageUpdatedUseCase: MessageUpdatedUseCase,
    private val chatDatastore: ChatDatastore,
    internal val startChatUseCase: StartChatUseCase,
    ioContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * Supervisor job: a failure in one launched handler does not cancel the scope, so later events
     * are still processed.
     */
    private val job = SupervisorJob()
    /**
     * Receives exceptions thrown inside launched handlers and logs them, so a failing handler ends
     * quietly instead of reaching the thread's default handler.
     */
    private val logExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, " RealtimeEventHandler CoroutineExceptionHandler Caught ${exception.message}")
        }
    private val backgroundScope = CoroutineScope(ioContext + job + logExceptionHandler)

    /**
     * Has no chat-id check: every parsed AgentJoined event starts the chat with the given agent.
     */
    private fun handleAgentAdded(agent: UserApi) {
        backgroundScope.launch {
            Timber.i("Agent added $agent")
            startChatUseCase.start(agent)
        }
    }

    private fun handleAgentLeftChat(chatId: String) {
        // Only the chat stored in the datastore reacts; events for any other chat id are dropped
        // before anything is launched.
        if (chatDatastore.chatId() != chatId) return
        backgroundScope.launch {
            val agent = chatRepository.getAgent()
            Timber.w("Agent left $agent")
            // If no agent is stored, the name is empty and the message is formatted with a blank
            // name.
            val displayName = agent?.displayName.orEmpty()
            val template = helpBot.botStrings.settings.chatbotAgentDisconnectedMessage.formatName(displayName)
            // Looks up the text from the resource id, the configured template and a built-in
            // default, each with the agent's name already filled in.
            val message =
                helpBot.botStrings.get(
                    R.string.hs_beacon_chat_bot_agent_disconnected_message,
                    template,
                    "{{ name }} has disconnected from the chat. It\u2019s possible they lost their internet connection, so I\u2019m looking for someone else to take over. Sorry for the delay!".formatName(displayName)
                )
            helpBot.sendMessage(message)
            // Go back to waiting for an agent and notify observers of the state change
            chatState.datastore.setChatState(ChatStatus.AWAITING_AGENT)
            chatState.events.tryEmit(ChatEvent)
        }
    }

    private fun handleAgentTyping(isNote: Boolean) {
        // Typing events flagged as notes leave the typing indicator unchanged; the same rule
        // applies when typing stops.
        if (isNote) return
        backgroundScope.launch {
            agentTypingUseCase.setTyping(true)
        }
    }

    private fun handleAgentTypingStopped(isNote: Boolean) {
        if (isNote) return
        backgroundScope.launch {
            agentTypingUseCase.setTyping(false)
        }
    }

    private fun handleChatEnded(realtimeEventData: RealtimeEventData.EndChat) {
        if (chatDatastore.chatId() != realtimeEventData.chatId) return

        backgroundScope.launch {
            // Assumes the datastore is a ChatPreferences. Otherwise the cast throws inside the
            // coroutine, and the exception handler logs it.
            val prefs: SharedPreferences = (chatState.datastore as ChatPreferences).prefs
            // Stored state defaults to IDLE; valueOf throws if the stored name is not a ChatStatus
            // constant.
            val status = ChatStatus.valueOf(prefs.getStringOrEmpty("com.melvinia.beacon.CHAT_STATE", "IDLE"))
            // Only a chat already STARTED keeps the reason from the event. For example, a chat
            // still AWAITING_AGENT ends as STALE_UNASSIGNED.
            val endReason =
                if (status == ChatStatus.STARTED) {
                    realtimeEventData.reason
                } else {
                    ChatEndReason.STALE_UNASSIGNED
                }
            chatState.endChat(endReason)
        }
    }

    /**
     * Has no chat-id check, so the idle prompt is sent for any parsed inactivity event.
     */
    private fun handleInactivityCustomer() {
        backgroundScope.launch {
            val template = helpBot.botStrings.settings.chatbotInactivityPrompt
            val message =
                helpBot.botStrings.get(
                    R.string.hs_beacon_chat_bot_inactivity_prompt,
                    template,
                    "Since the chat has gone idle, I'll end this chat in a few minutes."
                )
            helpBot.sendMessage(message)
        }
    }

    private fun handleMessageUpdated(
        eventId: String,
        chatId: String
    ) {
        // Updates only messages of the current chat; other chat ids are ignored.
        if (chatId == chatDatastore.chatId()) {
            backgroundScope.launch {
                messageUpdatedUseCase.repository.updateMessage(eventId)
            }
        }
    }

    private fun handleMessagedAdded(
        eventId: String,
        chatId: String
    ) {
        if (chatId == chatDatastore.chatId()) {
            backgroundScope.launch {
                messageAddedUseCase.add(eventId)
            }
        }
    }

    fun handle(
        eventName: String,
        data: String
    ) {
        // Any parsed type not matched below falls through to the debug log and is otherwise
        // dropped.
        when (val realtimeEventData = parser.parse(eventName, data)) {
            is RealtimeEventData.AddMessage -> {
                handleMessagedAdded(realtimeEventData.eventId, realtimeEventData.chatId)
            }

            is RealtimeEventData.UpdateMessage -> {
                handleMessageUpdated(realtimeEventData.eventId, realtimeEventData.chatId)
            }

            is RealtimeEventData.InactivityCustomer -> {
                handleInactivityCustomer()
            }

            is RealtimeEventData.AgentJoined -> {
                handleAgentAdded(realtimeEventData.agent)
            }

            is RealtimeEventData.EndChat -> {
                handleChatEnded(realtimeEventData)
            }

            is RealtimeEventData.AgentLeft -> {
                handleAgentLeftChat(realtimeEventData.chatId)
            }

            is RealtimeEventData.AgentTyping -> {
                handleAgentTyping(realtimeEventData.isNote)
            }

            is RealtimeEventData.AgentTypingStopped -> {
                handleAgentTypingStopped(realtimeEventData.isNote)
            }

            else -> Timber.d("Ignoring realtime Event $realtimeEventData")
        }
    }
}
