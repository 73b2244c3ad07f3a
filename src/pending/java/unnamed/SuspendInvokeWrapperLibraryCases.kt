package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Library cases of SuspendInvokeWrapper, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SuspendInvokeWrapper with these kinds.
 */
internal class SuspendInvokeWrapperLibraryCases(private val kind: Byte, private val block: Any) {
    suspend fun invoke(receiver: Any?, value: Any?): Any? {
        when (kind) {
            5.toByte() -> {
                // Kind 5 emits nothing; it executes the request, validates the response against
                // the list held in block, and returns the call.
                val call = (receiver as SendScope).sender.execute(value as AuthRequestBuilder)
                validateResponse(block as List<Any?>, call.response())
                return call
            }
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
