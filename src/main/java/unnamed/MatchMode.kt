package unnamed

/** How search orders its results: best match first or newest first (the "sort" parameter). */
enum class MatchMode {
    BestMatch,
    Recency;

    fun sortValue(): String = when (this) {
        BestMatch -> "best_match"
        Recency -> "recency"
    }
}
