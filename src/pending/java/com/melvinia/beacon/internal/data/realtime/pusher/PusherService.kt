/*
 * Manages the realtime connection for a chat. connect registers a listener for every connection
 * state, and on each CONNECTED transition the service reads the cached chat envelope on a
 * background scope, stores its presence and private channel names, and subscribes to each channel
 * the client does not already hold. refreshConnectionIfNeeded repeats that subscription, or
 * reconnects, when the authorizer or either listener has recorded an auth error, and disconnect
 * clears the names and the flags. sendUserTyping publishes throttled typing events on the presence
 * channel.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import java.lang.System
import A9.ChatRepository
import C.JsonParser
import Mb.DataSource
import b.TriggerThrottler
import com.melvinia.beacon.internal.data.realtime.EventType
import com.melvinia.beacon.internal.data.realtime.RealTimeEventUserWrapper
import com.melvinia.beacon.internal.data.realtime.RealTimeEventWithUserApiWrapper
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

internal class PusherService(
    private val chatRepository: ChatRepository,
    private val presenceListener: PusherPresenceChannelEventListener,
    private val privateListener: PusherPrivateChannelEventListener,
    private val pusherAuthorizer: PusherAuthorizer,
    private val pusher: Pusher,
    parser: JsonParser,
    ioContext: CoroutineContext = Dispatchers.IO,
    job: Job = SupervisorJob(),
    private val triggerThrottler: TriggerThrottler = TriggerThrottler(100L)
) {

    /**
     * Serializes the typing payload that sendUserTyping sends.
     */
    private val realTimeUserParser =
        parser.create(RealTimeEventWithUserApiWrapper::class.java)

    /**
     * Uncaught exceptions in backgroundScope coroutines are logged here; with the default
     * SupervisorJob, a failed launch does not cancel the scope, so later reconnects can still
     * launch.
     */
    private val logExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.e(exception, "PusherService CoroutineExceptionHandler Caught $exception")
        }
    }

    private val backgroundScope = CoroutineScope(ioContext + logExceptionHandler + job)

    /**
     * Empty until an envelope is read after CONNECTED, and emptied again by disconnect;
     * isPresenceChannelsReady treats an empty name as not ready.
     */
    internal var presenceChannelName: String = ""
    private var privateChannelName: String = ""

    /**
     * These are the event names the private listener is bound to at subscribe time.
     */
    private val privateChatEvents = arrayOf(
        EventType.MESSAGE_ADDED.toString(),
        EventType.MESSAGE_UPDATED.toString(),
        EventType.EVENT_ADDED.toString(),
        EventType.CHAT_ENDED.toString(),
        EventType.CUSTOMER_INACTIVE.toString()
    )

    private val presenceChatEvents = arrayOf(
        EventType.AGENT_JOINED.toString(),
        EventType.USER_TYPING.toString(),
        EventType.USER_STOPPED_TYPING.toString()
    )

    private val connectionEventListener = object : ConnectionEventListener {
        override fun onConnectionStateChange(change: ConnectionStateChange) {
            val currentState = change.currentState
            val previousState = change.previousState
            Timber.d("State changed to $currentState from $previousState")
            // Only CONNECTED starts any work; every other state is only logged.
            when (change.currentState) {
                ConnectionState.CONNECTED ->
                    onConnected()
                ConnectionState.DISCONNECTED ->
                    Timber.d("Pusher Disconnected")
                else -> Timber.d("Pusher IN_FLIGHT")
            }
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            Timber.w(e, "There was a problem connecting! $code : $message")
        }
    }

    private fun isConnected(): Boolean {
        return pusher.connection.state == ConnectionState.CONNECTED
    }

    private fun onConnected() {
        Timber.i("Pusher Connected. Next: authenticate and subscribe to private and presence channels")
        requestAuthTokensAndSubscribe()
    }

    private fun requestAuthTokensAndSubscribe() {
        backgroundScope.launch {
            // If the cache has no envelope, nothing is subscribed and both names keep their
            // previous values.
            chatRepository.getChatEnvelope(DataSource.CACHE)?.let {
                presenceChannelName = it.pusherPresence
                privateChannelName = it.pusherPrivate
                subscribeToPresenceChannel(presenceChannelName)
                subscribeToPrivateChannel(privateChannelName)
            }
        }
    }

    /**
     * All three error sources are cleared together so that refreshConnectionIfNeeded does not
     * re-authenticate after a disconnect.
     */
    private fun resetAuthAndListenerErrors() {
        pusherAuthorizer.resetAuthErrorFlags()
        presenceListener.authError = false
        privateListener.authError = false
    }

    private fun subscribeToPresenceChannel(channelName: String) {
        // If the client already holds a channel with this name, no new subscribe is made and only
        // its state is logged, so repeated CONNECTED events do not duplicate subscriptions.
        val presenceChannel = pusher.getPresenceChannel(channelName)
        if (presenceChannel == null) {
            pusher.subscribePresence(
                channelName,
                presenceListener,
                *presenceChatEvents
            )
        } else {
            Timber.d("presenceChannel $channelName isSubscribed? ${presenceChannel.isSubscribed}")
        }
    }

    private fun subscribeToPrivateChannel(channelName: String) {
        val privateChannel = pusher.getPrivateChannel(channelName)
        if (privateChannel == null) {
            pusher.subscribePrivate(
                channelName,
                privateListener,
                *privateChatEvents
            )
        } else {
            Timber.d("privateChannel $channelName isSubscribed? ${privateChannel.isSubscribed}")
        }
    }

    fun connect() {
        // ConnectionState.ALL lets the listener hear every transition, including the CONNECTED
        // that starts subscription.
        pusher.connect(connectionEventListener, ConnectionState.ALL)
    }

    fun disconnect() {
        // The names and flags are cleared after disconnecting, so the next connect takes the
        // channel names from the envelope again.
        pusher.disconnect()
        presenceChannelName = ""
        privateChannelName = ""
        resetAuthAndListenerErrors()
    }

    fun isPresenceChannelsReady(): Boolean {
        // Short-circuiting means isSubscribed is read only after the null check passes. For
        // example, a subscribed channel while the connection is CONNECTING still returns false.
        return presenceChannelName.isNotEmpty() &&
            pusher.getPresenceChannel(presenceChannelName) != null &&
            pusher.getPresenceChannel(presenceChannelName).isSubscribed &&
            isConnected()
    }

    internal fun refreshConnectionIfNeeded() {
        // When connected, this re-reads the envelope and subscribes; otherwise connect leads to
        // the same step on CONNECTED. Flags are not cleared here, and channels the client already
        // holds are not subscribed again.
        if (pusherAuthorizer.hasAuthErrorOccurred() || presenceListener.authError || privateListener.authError) {
            Timber.d("Re-Auth Pusher due to auth error")
            if (isConnected()) {
                requestAuthTokensAndSubscribe()
            } else {
                connect()
            }
        }
    }

    fun sendUserTyping(
        customer: UserApi,
        isTyping: Boolean
    ) {
        val currentTime = System.currentTimeMillis()
        val lastTriggerTime = triggerThrottler.lastTriggerTime
        val interval = triggerThrottler.interval

        // A lastTriggerTime of 0 means nothing has been sent yet. With the default 100 ms
        // interval, a send at t=1000 drops a call at 1080 and allows one at 1101, and stop-typing
        // calls are throttled the same way.
        if (lastTriggerTime == 0L || currentTime - lastTriggerTime > interval) {
            // The timestamp is updated before sending, so a send that fails still starts a new
            // throttle window.
            triggerThrottler.lastTriggerTime = currentTime
            val channel = pusher.getPresenceChannel(presenceChannelName)
            val wrapper = RealTimeEventWithUserApiWrapper(
                RealTimeEventUserWrapper(
                    user = customer
                )
            )
            val eventData = realTimeUserParser.toJson(wrapper)
            // Both event names carry the same payload; only the name tells typing from stopped
            // typing.
            if (isTyping) {
                channel.trigger(EventType.USER_TYPING.eventName, eventData)
            } else {
                channel.trigger(EventType.USER_STOPPED_TYPING.eventName, eventData)
            }
        }
    }
}
