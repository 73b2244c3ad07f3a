package com.evberio.shared.library.origin.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Handed to onBeforeShow/onAfterShow while the view is started: each flow launched here is
 * collected until the view drops below STARTED.
 */
class ViewLifecycleScope(private val scope: CoroutineScope) {
    fun <T> launch(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
        scope.launch { flow.collect { collector(it) } }
}
