/*
 * Runs the subclass's source through dispatchWorker and returns ResultType.None when the resulting
 * state is valid. Otherwise it builds an initial state, passes it to handleState, and returns that
 * state's policy.
 */
package unnamed

abstract class StateResolver {
    open fun createInitialState(): StateHolder = ValueStateHolder(ValueStateHolder.INITIAL)

    abstract fun createSource(): SuspendAction2

    open suspend fun handleState(state: StateHolder) {
        // The default only requires the state to be a BaseStateHolder
        state as BaseStateHolder
    }

    suspend fun resolveResult(): Enum<*> {
        val resultType = dispatchWorker(createSource()) as StateHolder;
        return if (resultType.isValid()) ResultType.None else {
            val initialState = createInitialState()
            handleState(initialState)
            return initialState.getPolicy()
        }
    }
}
