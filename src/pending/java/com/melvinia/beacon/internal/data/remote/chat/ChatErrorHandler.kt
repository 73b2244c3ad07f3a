/*
 * Maps failures from chat calls onto chat state changes or a help-bot message. A 404
 * ChatApiThrowable ends the chat as if the agent closed it, a 401 during creation sends the user
 * back to email entry, and other API or IO errors post a generic bot error message. The three
 * public handlers differ in what they do with any other kind of error.
 */
package com.melvinia.beacon.internal.data.remote.chat

import chat.ChatState
import chat.ChatStateUpdate
import chat.ChatStatus
import chat.HelpBot
import chat.UninitializedChat
import com.melvinia.beacon.ui.R
import timber.log.Timber
import java.io.IOException

internal class ChatErrorHandler(private val chatState: ChatState, private val helpBot : HelpBot) {

    /**
     * Errors other than ChatApiThrowable or IOException go to unrecoverableErrorAction; unlike
     * handleError, a 404 here gets the generic bot message rather than ending the chat.
     */
    suspend fun handleChatCreationError(exception: Throwable, unrecoverableErrorAction: (Throwable) -> Unit) {
        when (exception) {
            is ChatApiThrowable -> {
                when {
                    exception.isUnauthorized() -> {
                        // Mark the email as missing and reset the chat state
                        chatState.status.value = ChatStatus.MISSING_EMAIL
                        chatState.chatEvents.value = UninitializedChat
                    }
                    else -> {
                        handleGeneralErrorWithHelpBot()
                    }
                }
            }
            is IOException -> {
                handleGeneralErrorWithHelpBot()
            }
            else -> {
                unrecoverableErrorAction(exception)
            }
        }
    }

    /**
     * Returns true only when a 404 ended the chat; any other error is logged, and false leaves the
     * decision to the caller.
     */
    fun handleChatMissingOrIgnore(exception: Throwable): Boolean {
        return if (exception is ChatApiThrowable && exception.isMissing()) {
            chatState.tryUpdateState(ChatStateUpdate.AGENT_END_CHAT)
            true
        } else {
            Timber.e(exception, "Ignored Error ${exception.message}")
            false
        }
    }

    suspend fun handleError(exception: Throwable) {
        // Errors that are neither ChatApiThrowable nor IOException are dropped without logging.
        when (exception) {
            is ChatApiThrowable -> {
                if (exception.isMissing()) {
                    chatState.tryUpdateState(ChatStateUpdate.AGENT_END_CHAT)
                } else {
                    handleGeneralErrorWithHelpBot()
                }
            }
            is IOException -> {
                handleGeneralErrorWithHelpBot()
            }
        }
    }

    private suspend fun handleGeneralErrorWithHelpBot() {
        val stringResolver = helpBot.stringResolver
        // Passes the resource, the app-configured message and a built-in English text to
        // formatText.
        val chatbotMessage = stringResolver.formatText(
            R.string.hs_beacon_chat_bot_generic_error,
            stringResolver.appConfig.getChatbotGenericErrorMessage(),
            "Something went wrong sending your message, please try again in a few minutes."
        )
        helpBot.addToChat(chatbotMessage)
    }
}
