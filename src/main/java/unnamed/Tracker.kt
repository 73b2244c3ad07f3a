package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The feed a [ListSource] reads: every value emitted on [source] is bound to the list source that
 * collects it.
 */
class Tracker {
    @JvmField
    val source = MutableSharedFlow<Any?>()
}
