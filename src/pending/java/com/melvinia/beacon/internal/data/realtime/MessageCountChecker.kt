/*
 * Runs a repeating loop in its own coroutine scope: each pass runs the use case, then the callback
 * given to start, then waits waitPeriodInMilli before recursing. start and stop both call h on the
 * timer, and start replaces the timer with the new loop.
 */
package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import pb.C_2
import pb.i0_2

import timber.log.Timber

import usecase.MessageCountCheckerUseCase

import wb.e_2

/**
 * Periodically checks the message count and then refreshes the realtime connection.
 * Errors are ignored and retried later, unless the chat is missing.
 */
internal class MessageCountChecker(
    private val messageCountCheckerUseCase: MessageCountCheckerUseCase,
    private val chatErrorHandler: ChatErrorHandler,
    ioContext: CoroutineContext = e_2.c,
    private var timer: i0_2 = C_2.c(),
    private val waitPeriodInMilli: Long = 30 * 1000
) {
    /**
     * Added to the scope's context, so exceptions that escape coroutines in backgroundScope are
     * logged instead of going unhandled.
     */
    private val logExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "MessageCountChecker Coroutine ExceptionHandler Caught $exception")
    }

    private val backgroundScope =
        C_2.b(ioContext + logExceptionHandler)

    /**
     * A no-op until start stores the real callback.
     */
    private var pusherRefreshCallback: () -> Unit = { }

    /**
     * The callback is stored before the new loop is launched, so the loop's first pass already
     * uses it.
     */
    fun start(pusherRefresh: () -> Unit) {
        pusherRefreshCallback = pusherRefresh
        timer.h(null)
        timer = backgroundScope.v {
            recursiveMessageCountCheck()
        }
    }

    fun stop() {
        if (timer.isActive) {
            timer.h(null)
        }
    }

    private suspend fun recursiveMessageCountCheck() {
        try {
            messageCountCheckerUseCase.checkMessageCount()
            pusherRefreshCallback.invoke()
        } catch (e: Throwable) {
            // When the handler returns true the checker calls stop; otherwise the error is only
            // logged and the loop continues.
            val chatFound = chatErrorHandler.handleChatMissingOrIgnore(e)
            if (chatFound) {
                stop()
            } else {
                Timber.c("Ignoring Error checking the message count as we'll try again in soon. ${e.message}")
            }
        }
        // The wait also follows a failed pass, so errors are retried no sooner than one period
        // later.
        C_2.j(waitPeriodInMilli)
        recursiveMessageCountCheck()
    }
}
