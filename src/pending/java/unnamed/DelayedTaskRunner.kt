package unnamed

class DelayedTaskRunner(val scheduler: Scheduler) {
    val mutex = Tagged2(28.toByte())

    val callbacks = TaskCallbacks(this)

    companion object {
        private const val MAX_ROWS = 5000

        /**
         * Runs [entry] through a [RunBlock], reads a count with a [DelayBlock] and,
         * when it exceeds [MAX_ROWS], passes the excess to a [TrimBlock].
         */
        @JvmStatic
        suspend fun runWithDelay(runner: DelayedTaskRunner, entry: Entry) {
            ScopeLauncher.perform(
                runner.scheduler,
                false,
                true,
                RunBlock(runner, entry, 5.toByte())
            )
            // The count is read after RunBlock finishes, so it includes whatever that run added.
            val count = (ScopeLauncher.perform(
                runner.scheduler,
                true,
                false,
                DelayBlock(24.toByte())
            ) as Number).toInt()
            // Trimming happens only above the limit: a count of 5200 trims 200, leaving 5000; 5000
            // itself trims nothing.
            if (count > MAX_ROWS) {
                ScopeLauncher.perform(
                    runner.scheduler,
                    false,
                    true,
                    TrimBlock(9.toByte(), count - MAX_ROWS)
                )
            }
        }
    }
}
