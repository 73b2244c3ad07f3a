/*
 * Implements a three-argument suspend function as a hand-written state machine. invoke makes a
 * fresh instance per request, stores the send context and original request, and starts
 * invokeSuspend. The first run resolves the handlers and limits. Each pass of the loop then builds
 * and sends a request, judges the response with the primary handler or an exception with the
 * fallback handler, asks the retry policy for a delay and waits through requestExecutor. Before
 * each of its three suspension points it copies every local into the fields and sets label, so
 * that the matching branch can restore them on resume.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Sends a copy of the request and sends it again while the retry predicates allow it,
 * waiting between attempts. Per-request attributes override the default handlers.
 */
class RetryingRequestCoroutine(
    val defaultPrimaryHandler: Renderable,
    val defaultFallbackHandler: Renderable,
    val defaultMaxAttempts: Int,
    val defaultRetryPolicy: BinaryFunction,
    val backoffStrategy: DefaultRequestModifier,
    val clientEngine: RetryClientScope,
    val requestExecutor: PollingLoop,
    completion: Continuation3) : SuspendLambda(3, completion), Renderable {

    /**
     * These fields hold the locals saved before a suspension; the branch chosen by label reads
     * them back after resume.
     */
    var argParams: AttemptCounter? = null
    var primary: Renderable? = null
    var fallback: Renderable? = null
    var retryPolicy: BinaryFunction? = null
    var fallbackPolicy: BinaryFunction? = null
    var call: ClientCall? = null
    var lastRetry: HttpCall? = null
    var outboundRequest: AuthRequestBuilder? = null
    var maxAttempts: Int = 0
    /**
     * Stays 0 for the first run. It is set to 1 before sending, 2 before validating the response
     * and 3 before the delay; any other value throws.
     */
    var label: Byte = 0
    var sendContext: SendContext? = null
    var oneTimeToken: AuthRequestBuilder? = null

    override fun invokeSuspend(result: Any?): Any? {
        val sendContext = this.sendContext
        val tokenCtx = this.oneTimeToken
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        lateinit var argParams: AttemptCounter
        lateinit var primary: Renderable
        lateinit var fallback: Renderable
        lateinit var retryPolicy: BinaryFunction
        lateinit var fallbackPolicy: BinaryFunction
        var maxAttempts = 0
        var outboundRequest: AuthRequestBuilder? = null
        var previousRetry: HttpCall? = null
        var retry: HttpCall? = null
        var outcome: Any? = null
        var failure: Throwable? = null
        // 0: log and retry, 1: send, 2: inspect the call, 3: handle a failure
        var step: Int

        // Label 0 is the first entry. Labels 1 to 3 resume after the matching suspension point and
        // restore the saved locals.
        when (this.label.toInt()) {
            0 -> {
                // Rethrows if the coroutine was resumed with a failure.
                ResultFailures.throwIfFailure(result)
                argParams = AttemptCounter()
                val attributes = tokenCtx!!.attributes
                // Each setting comes from the request attributes when present, otherwise from the
                // constructor default. For example, with no maxRetriesKey attribute,
                // defaultMaxAttempts is used.
                primary = attributes.getOrNull(RetrySettings.shouldRetryKey) as Renderable? ?: defaultPrimaryHandler
                fallback = attributes.getOrNull(RetrySettings.shouldRetryOnExceptionKey) as Renderable? ?: defaultFallbackHandler
                maxAttempts = attributes.getOrNull(RetrySettings.maxRetriesKey) as Int? ?: defaultMaxAttempts
                retryPolicy = attributes.getOrNull(RetrySettings.delayKey) as BinaryFunction? ?: defaultRetryPolicy
                fallbackPolicy = attributes.getOrNull(RetrySettings.modifyRequestKey) as BinaryFunction? ?: backoffStrategy
                step = 1
            }
            // Resumed after sender.execute. A failure from the send goes to the exception path
            // (step 3), while a value is the call to inspect (step 2).
            1 -> {
                maxAttempts = this.maxAttempts
                outboundRequest = this.outboundRequest
                fallbackPolicy = this.fallbackPolicy!!
                retryPolicy = this.retryPolicy!!
                fallback = this.fallback!!
                primary = this.primary!!
                argParams = this.argParams!!
                try {
                    ResultFailures.throwIfFailure(result)
                    outcome = result
                    step = 2
                } catch (e: Throwable) {
                    failure = e
                    step = 3
                }
            }
            // Resumed after validateResponse. Success returns the saved call as the final result,
            // and a validation failure is handled like a send failure.
            2 -> {
                maxAttempts = this.maxAttempts
                outboundRequest = this.outboundRequest
                val call = this.call
                fallbackPolicy = this.fallbackPolicy!!
                retryPolicy = this.retryPolicy!!
                fallback = this.fallback!!
                primary = this.primary!!
                argParams = this.argParams!!
                try {
                    ResultFailures.throwIfFailure(result)
                    return call
                } catch (e: Throwable) {
                    failure = e
                }
                step = 3
            }
            // Resumed after the delay. lastRetry is restored so that the next send applies the
            // request modifier.
            3 -> {
                maxAttempts = this.maxAttempts
                retry = this.lastRetry
                fallbackPolicy = this.fallbackPolicy!!
                retryPolicy = this.retryPolicy!!
                fallback = this.fallback!!
                primary = this.primary!!
                argParams = this.argParams!!
                ResultFailures.throwIfFailure(result)
                step = 0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (step) {
                0 -> {
                    // previousRetry is non-null only on retries, so the first send goes out
                    // unmodified.
                    previousRetry = retry
                    val logger = RetrySettings.logger
                    if (LoggerChecks.isEnabled(logger)) {
                        logger.log("Retrying request " + tokenCtx!!.url + " attempt: " + argParams.count)
                    }
                    step = 1
                    continue
                }
                1 -> {
                    // A fresh builder is filled from the original on every attempt and registered
                    // on the original's execution context through RequestCompletionHandler.
                    val request = AuthRequestBuilder()
                    outboundRequest = request
                    request.takeFrom(tokenCtx)
                    tokenCtx!!.executionContext.invokeOnCompletion(RequestCompletionHandler(request, 0))
                    try {
                        if (previousRetry != null) {
                            fallbackPolicy.invoke(RequestModifyContext(), request)
                        }
                        // All state is saved and label set to 1 before the call, because a
                        // suspended execute resumes invokeSuspend in branch 1.
                        this.sendContext = sendContext
                        this.oneTimeToken = tokenCtx
                        this.argParams = argParams
                        this.primary = primary
                        this.fallback = fallback
                        this.retryPolicy = retryPolicy
                        this.fallbackPolicy = fallbackPolicy
                        this.call = null
                        this.lastRetry = null
                        this.outboundRequest = request
                        this.maxAttempts = maxAttempts
                        this.label = 1
                        outcome = sendContext!!.sender.execute(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        step = 2
                    } catch (e: Throwable) {
                        failure = e
                        step = 3
                    }
                    continue
                }
                2 -> {
                    try {
                        val call = outcome as ClientCall
                        // Retries on a response only while attempts remain and the primary handler
                        // returns true. For example, with maxAttempts 2 and count 2, the response
                        // is accepted even if the handler asks for a retry.
                        if (argParams.count < maxAttempts && primary.invoke(RetryDecisionContext(), call.request(), call.response()) as Boolean) {
                            // count is incremented before the HttpCall is built, so the delay
                            // policy below sees the new attempt number.
                            retry = HttpCall(outboundRequest, ++argParams.count, call.response(), null)
                        } else {
                            val response = call.response()
                            this.sendContext = sendContext
                            this.oneTimeToken = tokenCtx
                            this.argParams = argParams
                            this.primary = primary
                            this.fallback = fallback
                            this.retryPolicy = retryPolicy
                            this.fallbackPolicy = fallbackPolicy
                            this.call = call
                            this.lastRetry = null
                            this.outboundRequest = outboundRequest
                            this.maxAttempts = maxAttempts
                            this.label = 2
                            // validateResponse may suspend. If it does not, the call is returned
                            // at once; otherwise branch 2 returns it on resume.
                            if (RetrySettings.validateResponse(response, this) !== suspended) {
                                return call
                            }
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                        step = 3
                        continue
                    }
                }
                else -> {
                    val cause = failure!!
                    // An exception is rethrown once attempts are used up or the fallback handler
                    // declines. Otherwise it is recorded in a retry with no response.
                    if (argParams.count >= maxAttempts || !(fallback.invoke(RetryDecisionContext(), outboundRequest, cause) as Boolean)) {
                        throw cause
                    }
                    retry = HttpCall(outboundRequest, ++argParams.count, null, cause)
                }
            }

            // A retry is due: report it, then wait before the next attempt.
            clientEngine.client.monitor.raise(RetrySettings.retryEvent)
            // The delay context gets the retried request and its response, which is null when the
            // retry came from an exception.
            val delayContext = RetryDelayContext(retry!!.request as AuthRequestBuilder, retry.response as AuthResponse2?)
            // The retry policy maps the context and the updated count to the delay that is passed
            // to requestExecutor.
            val delay = retryPolicy.invoke(delayContext, argParams.count)
            this.sendContext = sendContext
            this.oneTimeToken = tokenCtx
            this.argParams = argParams
            this.primary = primary
            this.fallback = fallback
            this.retryPolicy = retryPolicy
            this.fallbackPolicy = fallbackPolicy
            this.call = null
            this.lastRetry = retry
            this.outboundRequest = null
            this.maxAttempts = maxAttempts
            this.label = 3
            // Label 3 is set beforehand, so a suspended wait resumes in branch 3, which re-enters
            // the loop at step 0.
            if (requestExecutor.invoke(delay, this) === suspended) {
                return suspended
            }
            step = 0
        }
    }

    override fun invoke(context: Any?, request: Any?, completion: Any?): Any? {
        val sendContext = context as SendContext
        val original = request as AuthRequestBuilder
        val continuation = completion as Continuation3
        // Each call builds a new instance with the same defaults, so the attempt counter and saved
        // locals are never shared between requests.
        val coroutine = RetryingRequestCoroutine(
            defaultPrimaryHandler,
            defaultFallbackHandler,
            defaultMaxAttempts,
            defaultRetryPolicy,
            backoffStrategy,
            clientEngine,
            requestExecutor,
            continuation
        )
        coroutine.sendContext = sendContext
        coroutine.oneTimeToken = original
        // Runs with label 0. It returns the final call or COROUTINE_SUSPENDED, or it throws the
        // last failure.
        return coroutine.invokeSuspend(Unit)
    }
}
