package unnamed

class PollingLoop2(
    val source: AutoAdvancer,
    val speedMultiplier: Float,
    val clock: RateSource,
) {
    // Runs until cancelled: advance by the scaled rate, then wait for the configured interval.
    suspend fun run() {
        while (true) {
            // The step uses the rate read on each pass, so a rate change applies from the next
            // step.
            MotionUtils.advanceBy(source.state, speedMultiplier * clock.currentRate())
            CoroutineUtils2.delayMillis(source.interval)
        }
    }
}
