package unnamed

// 0: on a failure while receiving, hands the request and the error to the handler
//    and rethrows what it returns
// 1: the same for a failure while sending, with the request wrapped from its builder
// 2: replaces the subject with the handler's result, if there is one
internal class CatchingSuspendBlock(private val kind: Int, private val handler: Any) {
    suspend fun run(orig: Step) {
        when (kind) {
            0 -> try {
                orig.proceed()
            } catch (t: Throwable) {
                // Catching Throwable also catches cancellation. When the handler returns null, the
                // failure is swallowed and run ends normally.
                val error = (handler as SuspendAction2).invoke((orig.context as Connection).request(), t) as Throwable?
                if (error != null) throw error
            }
            1 -> try {
                orig.proceed()
            } catch (t: Throwable) {
                // The handler sees a wrapper around the builder, not a built request.
                val error = (handler as SuspendAction2).invoke(RequestWrapper(orig.context as RequestBuilder), t) as Throwable?
                if (error != null) throw error
            }
            else -> {
                val result = (handler as QuintFunction).invoke(
                    ResultHolder(),
                    orig.context,
                    orig.subject(),
                    (orig.context as RequestBuilder).attributes.find(RequestAttributes.BODY_TYPE) as BodyType?
                )
                // When the handler returns null, proceedWith is not called and the subject stays
                // as it was.
                if (result != null) orig.proceedWith(result as OutgoingBody)
            }
        }
    }
}
