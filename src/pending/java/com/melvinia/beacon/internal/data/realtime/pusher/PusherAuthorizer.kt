/*
 * Supplies the auth token the client library needs to subscribe to private and presence channels.
 * authorize checks the channel name and socket id, asks the blocking use case's api for a token,
 * and either returns it or throws AuthorizationFailureException. Failures for non-empty channel
 * names are recorded, so a caller can poll hasAuthErrorOccurred and clear the record with
 * resetAuthErrorFlags after it re-subscribes or disconnects.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import gd.Failure
import gd.RealtimeAuthBlockingUseCase
import gd.Success
import timber.log.Timber
import Y1.AuthResult

class PusherAuthorizer(
    private val realtimeAuthBlockingUseCase: RealtimeAuthBlockingUseCase
) : Authorizer {

    /**
     * Channel names whose authorization failed since the last reset; repeats are kept, so the list
     * only ever answers "has at least one failure happened".
     */
    private val authErrors = mutableListOf<String>()

    private fun addAuthErrorFlagIfNeeded(channelName: String?) {
        // Null or empty names are not recorded, so authorize(null, "1.2") throws but leaves
        // hasAuthErrorOccurred unchanged.
        if (channelName.isNullOrEmpty().not()) {
            Timber.i("failed to get authToken for $channelName")
            authErrors.add(channelName!!)
        }
    }

    @Throws(AuthorizationFailureException::class)
    override fun authorize(
        channelName: String?,
        socketId: String?
    ): String {
        // Missing inputs fail without any network call; channelName is checked first, so when both
        // are missing the message names channelName.
        val result: AuthResult = if (channelName.isNullOrEmpty()) {
            Failure("Pusher Auth API not called: \"channelName\" is empty/null")
        } else if (socketId.isNullOrEmpty()) {
            Failure("Pusher Auth API not called: \"socketId\" is empty/null")
        } else {
            // Any Throwable from the api call or token extraction becomes a Failure, so callers
            // only ever see AuthorizationFailureException.
            try {
                Success(
                    RealtimeAuthBlockingUseCase.extractToken(
                        realtimeAuthBlockingUseCase.api.pusherAuth(socketId, channelName)
                    )
                )
            } catch (e: Throwable) {
                Failure("Failed to retrieve Authentication token from Help Scout API: " + e.message)
            }
        }

        return when (result) {
            is Success -> result.token
            is Failure -> {
                // Recording happens before the throw, so the error flag stays set even though the
                // exception leaves the method.
                addAuthErrorFlagIfNeeded(channelName)
                throw AuthorizationFailureException(result.message)
            }
        }
    }

    fun hasAuthErrorOccurred(): Boolean {
        return authErrors.isNotEmpty()
    }

    fun resetAuthErrorFlags() {
        authErrors.clear()
    }
}
