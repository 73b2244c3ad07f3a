/*
 * Receives presence channel callbacks from the client library and forwards each non-null event's
 * name and data to RealtimeEventHandler. It also tracks an authError flag: an authentication
 * failure sets it, and the next delivered event clears it. PusherService reads and resets this
 * flag to decide whether to re-authenticate, and membership callbacks are ignored.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import timber.log.Timber

class PusherPresenceChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PresenceChannelEventListener {

    /**
     * Public and mutable so PusherService can clear it on disconnect; true from an authentication
     * failure until an event arrives or it is reset.
     */
    var authError = false

    override fun onAuthenticationFailure(
        message: String,
        e: Exception
    ) {
        Timber.e(e, "Presence onAuthenticationFailure $message")
        authError = true
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("Presence onSubscriptionSucceeded $channelName")
    }

    override fun onUsersInformationReceived(
        channelName: String?,
        users: MutableSet<User>?
    ) {
        // no op
    }

    override fun userSubscribed(
        channelName: String?,
        user: User?
    ) {
        // no op
    }

    override fun userUnsubscribed(
        channelName: String?,
        user: User?
    ) {
        // no op
    }

    /**
     * A null event is ignored and leaves the flag unchanged; the flag is cleared only after the
     * handler returns, so a handler exception leaves it as it was.
     */
    override fun onEvent(event: PusherEvent?) {
        event?.let {
            Timber.d("Presence onEvent: ${event.eventName}, ${event.channelName}")
            realtimeEventHandler.handle(event.eventName, event.data)
            authError = false
        }
    }
}
