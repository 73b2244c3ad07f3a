/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

class PollingLoop {

    suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
