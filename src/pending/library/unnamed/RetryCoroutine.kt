package unnamed

/**
 * Loads a value into [repository] and stores the result of [operation] in [exceptionFactory];
 * on failure the value is restored through [scope] instead.
 */
fun retryCoroutine(
    repository: ValueHolder,
    scope: StylusHandwritingController,
    exceptionFactory: CounterHolder,
    operation: suspend (Boolean) -> Int,
    autoDispose: Boolean,
): suspend () -> Unit = {
    try {
        val value: Any? = useAndShutdown(
            SyncTaskCoroutine(scope, null, 1),
        )
        repository.value = value
        exceptionFactory.finishVal = operation(autoDispose)
    } catch (e: PrefsIoException) {
        val oldValue: Any? = repository.value
        exceptionFactory.finishVal = scope.restoreValue(oldValue, true)
    }
}
