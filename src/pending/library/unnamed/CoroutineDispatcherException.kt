/*
 * Wraps a throwable raised by a dispatcher, naming the dispatcher and context in its message.
 */
package unnamed

class CoroutineDispatcherException(
    override val cause: Throwable,
    dispatcher: ContextDispatcher,
    context: ElementContext
) : Exception("Coroutine dispatcher $dispatcher threw an exception, context = $context", cause)
