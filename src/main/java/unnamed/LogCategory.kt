package unnamed

/**
 * Where a log line may go besides logcat: Default lines are also kept in the public log that a
 * user can export, Withhold lines (tokens, blocked hosts) are kept out of it.
 */
enum class LogCategory {
    Default,
    Withhold,
}
