package unnamed

/**
 * The kinds of dock tool that DockTool tells apart by their name; each has its own icon there.
 */
enum class DockToolType {
    AUTOMATED_QUESTIONS,
    CAMPFIRE,
    EMAIL_FORWARDS,
    MESSAGE_BOARD,
    COLUMN_BOARD,
    TODOS,
    SCHEDULE,
    DOCS
}
