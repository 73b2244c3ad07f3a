package unnamed

/**
 * Load events that StateStore publishes: Loading while work runs, then Success with its value
 * (failures are published as NetworkFailure or GenericFailure).
 */
data object Loading

data class Success(val value: Any?)
