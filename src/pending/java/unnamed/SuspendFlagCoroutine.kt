/*
 * Both functions build suspend lambdas that read a flag from the view model's config when run,
 * discarding the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun BoardViewModel.loadBooleanFlag(flag: Long, default: Boolean): suspend CoroutineScope.() -> Unit = {
    config.readBoolean(flag, default)
}

internal fun BoardViewModel.loadFlag(
    flag: Long,
    default: Boolean
): suspend CoroutineScope.() -> Unit = {
    config.readFlag(flag, default)
}
