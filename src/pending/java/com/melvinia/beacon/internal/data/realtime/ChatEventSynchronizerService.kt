package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.realtime.pusher.PusherService

/**
 * Keeps chat events in sync by combining realtime updates with periodic message count checks.
 */
internal class ChatEventSynchronizerService(
    private val messageCountChecker: MessageCountChecker,
    private val pusherService: PusherService
) {
    /**
     * Start the message count checker AND connect to the realtime service
     */
    fun start() {
        // This callback runs after each successful message count check, not only once at start.
        messageCountChecker.start {
            pusherService.refreshConnectionIfNeeded()
        }
        // The checker is started before connecting, so its first check is already scheduled when
        // the connection opens.
        pusherService.connect()
    }

    /**
     * Disconnect from the realtime service and stop the message count checker
     */
    fun stop() {
        // Stopping undoes the two steps of start in reverse order.
        pusherService.disconnect()
        messageCountChecker.stop()
    }
}
