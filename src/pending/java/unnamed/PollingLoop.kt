package unnamed

class PollingLoop {

    /**
     * Calling the instance only suspends for delayMillis milliseconds.
     */
    suspend operator fun invoke(delayMillis: Long) {
        MathUtils.awaitDelay(delayMillis)
    }
}
