package unnamed

/**
 * How the activity that shows an openable file was started: the scheme of its intent data, whether
 * it was launched as a new task, and whether its intent carries one of [IntentExtraKeys.all].
 */
data class InitiatingActivity(
    val scheme: String?,
    val isNewTask: Boolean,
    val hasExtras: Boolean,
)
