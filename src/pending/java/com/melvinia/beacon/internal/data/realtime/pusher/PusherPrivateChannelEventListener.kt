/*
 * Receives private channel callbacks and forwards each non-null event's name and data to
 * RealtimeEventHandler. It sets authError on authentication failure and clears it when an event is
 * delivered, and PusherService reads the flag to trigger re-authentication.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import timber.log.Timber

class PusherPrivateChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PrivateChannelEventListener {

    /**
     * Set by onAuthenticationFailure and cleared by a delivered event or by PusherService on
     * disconnect.
     */
    var authError = false

    override fun onAuthenticationFailure(
        message: String,
        e: Exception
    ) {
        Timber.e(e, "private onAuthenticationFailure $message")
        authError = true
    }

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("private onSubscriptionSucceeded $channelName")
    }

    override fun onEvent(event: PusherEvent?) {
        // Null events are skipped; the flag is cleared only after the handler returns normally.
        event?.let {
            Timber.d("private onEvent: ${event.eventName}, ${event.channelName}")
            realtimeEventHandler.handle(event.eventName, event.data)
            authError = false
        }
    }
}
