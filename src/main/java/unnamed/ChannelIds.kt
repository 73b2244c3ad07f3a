package unnamed

/**
 * Notification channel ids of the older app generation that the current one no longer posts to.
 */
object ChannelIds {
    @JvmField
    val unusedChannelIds: Set<String> = setOf(
        "channel_campfires",
        "channel_checkins",
        "channel_comments",
        "channel_events",
        "channel_file_uploads",
        "channel_mentions",
        "channel_messages",
        "channel_misc",
        "channel_pings",
        "channel_todos",
        "channel_vault",
    )
}
