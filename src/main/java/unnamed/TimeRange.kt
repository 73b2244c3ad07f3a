package unnamed

/** How far back search looks: all time or the last year (the "since" parameter). */
enum class TimeRange {
    Forever,
    LastYear;

    fun sinceValue(): String = when (this) {
        Forever -> "forever"
        LastYear -> "last_year"
    }
}
