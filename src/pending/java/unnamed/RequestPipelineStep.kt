/*
 * Groups several small suspendable steps into one continuation class and picks the step by the
 * kind byte fixed at construction. invokeWith is the entry point. It builds a fresh instance of
 * the same kind, copies its arguments into state, bits and resumed, and runs invokeSuspend with
 * Unit. In invokeSuspend most kinds run their work only while resumed is false. Before a call that
 * may suspend, they set resumed to true and drop the fields they no longer need, so a later resume
 * only passes the result to ResultUtils.throwOnFailure and finishes. The steps check request
 * origins, convert request bodies, wrap stream responses, clean up after failures, combine state,
 * dispatch to handlers and resolve a parent type.
 */
package unnamed

import org.koin.core.registry.ScopeRegistry
import io.sentry.android.core.m0
import java.io.InputStream

class RequestPipelineStep : SuspendBlock, Renderable {

    /**
     * For most kinds this marks that the first pass has run and the step is waiting on a suspended
     * call. Kinds 0 and 9 have no suspension point and use it to carry the Boolean argument from
     * invokeWith.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Holds the first argument given to invokeWith, whose type depends on kind: a list, a
     * processor, a PipelineFrame, a collector or an ApiTodoList. Most kinds null it out before
     * suspending.
     */
    @JvmField
    var state: Any? = null

    // Selects which of the grouped steps this instance runs.
    @JvmField
    val kind: Byte

    /**
     * For kinds 1, 2, 3 and 5 this is the second invokeWith argument. For the other kinds it is a
     * dependency captured at creation (ListOwner, ClientConfig, PhaseHandler, SuspendHandler,
     * Renderable or ResolverOwner), which invokeWith copies into each new step.
     */
    @JvmField
    var bits: Any? = null

    /**
     * Used for kinds whose per-call data all arrive through invokeWith, so bits starts null and is
     * filled in afterwards.
     */
    constructor(arity: Int, completion: Continuation2?, kind: Byte) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * Used where bits holds a dependency captured at creation; the arity passed to the superclass
     * is fixed at 3 here.
     */
    constructor(kind: Byte, completion: Continuation2?, bits: Any?) : super(3, completion) {
        this.kind = kind
        this.bits = bits
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val outcome: Any? = null
        return when (kind) {
            // Kind 0 has no suspension point: it wraps the list in a ReadOnlyList together with
            // the owner from bits and the flag carried in resumed.
            0.toByte() -> {
                val list = state as List<*>
                val flag = resumed
                ResultUtils.throwOnFailure(result)
                val owner = bits as ListOwner
                ReadOnlyList(owner, list, flag)
            }
            // Kind 1 refuses the request when its ALLOWED_ORIGIN attribute names an origin other
            // than the request URL's, and otherwise hands the request to the processor.
            1.toByte() -> {
                val processor = state as RequestProcessor?
                val requestBuilder = bits as RequestBuilder?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                var processed = result
                if (label) {
                    if (label) {
                        ResultUtils.throwOnFailure(processed)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        processed = null
                    }
                } else {
                    ResultUtils.throwOnFailure(processed)
                    // When the attribute is missing, the origin check is skipped and the request
                    // goes straight to the processor.
                    val header = requestBuilder!!.attributes.getOrNull(OriginKeys.ALLOWED_ORIGIN) as String?
                    val originalUrl = requestBuilder.url.buildString()
                    if (header != null) {
                        var sameOrigin = false
                        // A URL that fails to parse becomes null instead of an error. sameOrigin
                        // then stays false, so the request is rejected.
                        val parsedOriginal = try {
                            UrlParsing.parse(originalUrl)
                        } catch (ignored: UrlParseException) {
                            null
                        }
                        if (parsedOriginal != null) {
                            val parsedChallenge = try {
                                UrlParsing.parse(header)
                            } catch (ignored: UrlParseException) {
                                null
                            }
                            // Origins match only when the host values are equal, the schemes are
                            // equal ignoring case, and the ports are equal. For example, scheme
                            // "HTTPS" against "https" with the same host and port 443 passes, but
                            // port 8443 against 443 fails.
                            sameOrigin = parsedChallenge != null &&
                                parsedOriginal.host.value == parsedChallenge.host.value &&
                                parsedOriginal.scheme.equals(parsedChallenge.scheme, ignoreCase = true) &&
                                parsedOriginal.port == parsedChallenge.port
                        }
                        if (!sameOrigin) {
                            throw AuthClient2(
                                "Refused a request to an origin outside the SDK's own: $originalUrl",
                            )
                        }
                    }
                    // Clears the captured fields and marks the step resumed before calling
                    // process. A later resume therefore skips the origin check and returns the
                    // processor's result after throwOnFailure.
                    state = null
                    bits = null
                    resumed = true
                    processed = processor!!.process(requestBuilder, this)
                    if (processed === marker) {
                        processed = marker
                    }
                }
                processed
            }
            // Kind 2 adds a default Accept header, converts a raw body into an OutgoingBody, and
            // proceeds the pipeline with the converted body.
            2.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val body = bits
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = pipelineRequest!!.context
                    val request = call as RequestBuilder
                    if (request.headers.get("Accept") == null) {
                        request.headers.append("Accept", "*/*")
                    }
                    val contentType = MessageContentTypes.contentType(call as MessageBuilder)
                    // A String body falls back to TextMediaTypes.PLAIN when the message has no
                    // content type; the other wrappers take the content type as found, possibly
                    // null. A body of any type not listed gives null.
                    val content: OutgoingBody? = when (body) {
                        is String -> TextBody(body, contentType ?: TextMediaTypes.PLAIN)
                        is ByteArray -> ByteArrayBody(contentType, body)
                        is ByteSource -> StreamBody(pipelineRequest, contentType, body)
                        is OutgoingBody -> body
                        is InputStream -> StreamBody(request, contentType, body)
                        else -> null
                    }
                    // The pipeline proceeds only when the converted body reports a non-null
                    // bodyType; otherwise the step ends with Unit and the body is left as it was.
                    // In that case the Content-Type entry is removed directly from the header
                    // storage.
                    if (content?.bodyType() != null) {
                        (request.headers.storage as MutableMap<Any?, Any?>).remove("Content-Type")
                        val logger = DefaultBodyTransforms.logger
                        // The URL string and class lookup for the trace message are built only
                        // when trace logging is enabled.
                        if (LoggerChecks.isTraceEnabled(logger)) {
                            val url = request.url.toString()
                            val type = body!!.javaClass
                            logger.trace(
                                "Transformed with default transformers request body for " + url +
                                    " from " + ClassRegistry.factory.kotlinClassOf(type),
                            )
                        }
                        state = null
                        bits = null
                        resumed = true
                        // proceedWith continues the pipeline with the converted body, and a
                        // suspension marker is passed straight up to the caller.
                        if (pipelineRequest.proceedWith(this, content) === marker) {
                            return marker
                        }
                    }
                }
                Unit
            }
            // Kind 3 applies only when the body is a ByteSource and the expected type is
            // InputStream. It rewraps the body in a JobBoundSource and proceeds with a new
            // TypedBody. Every other case returns Unit without proceeding.
            3.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val typed = bits as TypedBody?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val typeInfo = typed!!.typeInfo
                    val body = typed.body
                    if (body !is ByteSource) {
                        return Unit
                    }
                    if (Equality.areEqual(
                            typeInfo.type,
                            ClassRegistry.factory.kotlinClassOf(InputStream::class.java),
                        )
                    ) {
                        // The Job is taken from the ClientCall's coroutine context, which ties the
                        // wrapped source to that call.
                        val job = ContextJobs.jobOf((pipelineRequest!!.context as ClientCall).coroutineContext)
                        val source = JobBoundSource(body, job)
                        val processRequest = TypedBody(typeInfo, source)
                        state = null
                        bits = null
                        resumed = true
                        if (pipelineRequest.proceedWith(this, processRequest) === marker) {
                            return marker
                        }
                    }
                }
                Unit
            }
            // Kind 4 proceeds the pipeline. If that throws or yields something other than a
            // TypedBody, it finishes the call, disposes the PRIMARY entry of the events scope, and
            // rethrows the original failure.
            4.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                var proceeded = result
                var failure: Throwable? = null
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    try {
                        ResultUtils.throwOnFailure(proceeded)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(proceeded)
                    try {
                        // Unlike the other kinds, state keeps the frame across suspension, because
                        // the failure path below needs the frame's context after a resume.
                        state = pipelineRequest
                        resumed = true
                        proceeded = pipelineRequest!!.proceed(this)
                        if (proceeded === marker) {
                            return marker
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // If the result is not a TypedBody, the cast throws, and that exception takes the
                // same cleanup path as a failed proceed.
                if (failure == null) {
                    try {
                        proceeded as TypedBody
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    return Unit
                }
                // The cleanup requires bits to hold the ClientConfig given at creation; its events
                // scope supplies the entry that is disposed once the call is finished.
                val events = (bits as ClientConfig).events
                (pipelineRequest!!.context as ClientCall).finish()
                Lookups.dispose((events.scope as ContextSource).get(ContextKeys.PRIMARY))
                throw failure
            }
            // Kind 5 resolves the primary and secondary state holders from the current scope and
            // combines their two states into the collector through FlowCombine.combineAll.
            5.toByte() -> {
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = state as ValueCollector
                    // bits is expected to be Unit or null here; any other value makes this cast
                    // throw.
                    bits as Unit?
                    val scope = ScopeRegistry.currentScope()
                    val factory = ClassRegistry.factory
                    val first: StateHolder =
                        Lookups.resolve(factory, PrimaryStateHolder::class.java, scope, null, null) as PrimaryStateHolder
                    val second: StateHolder = Lookups.resolve(
                        factory,
                        SecondaryStateHolder::class.java,
                        ScopeRegistry.currentScope(),
                        null,
                        null,
                    ) as SecondaryStateHolder
                    val firstState = first.state
                    val secondState = second.state
                    val pair = PairLambda(3, null, 2.toByte())
                    state = null
                    bits = null
                    resumed = true
                    // An AbortingCollector ends the step by throwing its cause before any
                    // combining starts.
                    if (collector is AbortingCollector) {
                        throw collector.cause
                    }
                    val sources = arrayOf<SuspendAction2>(firstState, secondState)
                    var combined: Any? = FlowCombine.combineAll(
                        this,
                        collector,
                        ArrayFactories.DEFAULT,
                        CombineLambda(3.toByte(), null, pair),
                        sources,
                    )
                    // Any result other than the suspension marker collapses to Unit, so only the
                    // marker is passed up.
                    if (combined !== marker) {
                        combined = Unit
                    }
                    if ((if (combined !== marker) Unit else combined) === marker) {
                        return marker
                    }
                }
                Unit
            }
            // Kind 6 runs the PhaseHandler's intercept with a new HandlerScope, the frame's
            // context and its subject. bits keeps the handler, since only state is cleared.
            6.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = bits as PhaseHandler
                    val scope = HandlerScope()
                    val context = pipelineRequest!!.context
                    val subject = pipelineRequest.subject()
                    state = null
                    resumed = true
                    if (handler.intercept(scope, context, subject, this) === marker) {
                        return marker
                    }
                }
                Unit
            }
            // Kind 7 calls the SuspendHandler with the frame's context alone and returns the
            // marker if that call suspends.
            7.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = bits as SuspendHandler
                    val context = pipelineRequest!!.context
                    state = null
                    resumed = true
                    if (handler.invoke(context, this) === marker) {
                        return marker
                    }
                }
                Unit
            }
            // Kind 8 passes the context and a bound reference to the frame's proceed to the
            // Renderable, so the handler can continue the pipeline itself.
            8.toByte() -> {
                val pipelineRequest = state as PipelineFrame?
                val marker = SuspendMarker.COROUTINE_SUSPENDED
                val label = resumed
                if (label) {
                    if (!label) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = bits as Renderable
                    val context = pipelineRequest!!.context
                    // Binds proceed to this particular frame so the reference can be invoked later
                    // without the frame being passed again.
                    val proceedRef = FunctionRef(
                        1,
                        pipelineRequest,
                        PipelineFrame::class.java,
                        "proceed",
                        "proceed(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        8,
                        4.toByte(),
                    )
                    state = null
                    resumed = true
                    if (handler.invokeWith(context, proceedRef, this) === marker) {
                        return marker
                    }
                }
                Unit
            }
            else -> {
                // Kind 9 and any unknown kind resolve through the primary or secondary resolver,
                // chosen by the parent type of the ApiTodoList, passing along the flag carried in
                // resumed.
                val pipelineRequest = state as ApiTodoList
                val bool = resumed
                ResultUtils.throwOnFailure(result)
                val hVar2 = pipelineRequest.parent.type
                var resolved: Any? = null
                if (Equality.areEqual(hVar2, PrimaryParent.INSTANCE)) {
                    resolved = ParentResolvers.resolvePrimary(pipelineRequest, bool)
                } else if (Equality.areEqual(hVar2, SecondaryParent.INSTANCE)) {
                    resolved = ParentResolvers.resolveSecondary(pipelineRequest, bool)
                } else {
                    m0.f(pipelineRequest.parent.type, "Unknown parent type: ")
                }
                resolved
            }
        }
    }

    /**
     * Creates a new step of the same kind, fills its fields from the arguments and runs
     * invokeSuspend(Unit) at once. This instance's own fields are left untouched, so it can start
     * further calls. For kinds 4, 6, 7 and 8, value is not stored.
     */
    override fun invokeWith(result: Any?, value: Any?, completion: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                // value must be a non-null Boolean, or this cast throws; it reaches the new step
                // through resumed.
                val list = result as List<*>?
                val flag = value as Boolean
                val continuationImpl2 = RequestPipelineStep(
                    0.toByte(), completion as Continuation2?,
                    bits as ListOwner?,
                )
                continuationImpl2.state = list
                continuationImpl2.resumed = flag
                continuationImpl2.invokeSuspend(Unit)
            }
            1.toByte() -> {
                val processor = result as RequestProcessor?
                val requestBuilder = value as RequestBuilder?
                val continuationImpl3 = RequestPipelineStep(
                    arity = 3, completion = completion as Continuation2?,
                    kind = 1.toByte(),
                )
                continuationImpl3.state = processor
                continuationImpl3.bits = requestBuilder
                continuationImpl3.invokeSuspend(Unit)
            }
            2.toByte() -> {
                val frame = result as PipelineFrame?
                val continuationImpl4 = RequestPipelineStep(
                    arity = 3, completion = completion as Continuation2?,
                    kind = 2.toByte(),
                )
                continuationImpl4.state = frame
                continuationImpl4.bits = value
                continuationImpl4.invokeSuspend(Unit)
            }
            3.toByte() -> {
                val frame = result as PipelineFrame?
                val typed = value as TypedBody?
                val continuationImpl5 = RequestPipelineStep(
                    arity = 3, completion = completion as Continuation2?,
                    kind = 3.toByte(),
                )
                continuationImpl5.state = frame
                continuationImpl5.bits = typed
                continuationImpl5.invokeSuspend(Unit)
            }
            // value is cast to TypedBody but not kept. The step reads only the frame and the
            // ClientConfig copied from bits.
            4.toByte() -> {
                val frame = result as PipelineFrame?
                val typed = value as TypedBody?
                val continuationImpl6 = RequestPipelineStep(
                    4.toByte(), completion as Continuation2?,
                    bits as ClientConfig?,
                )
                continuationImpl6.state = frame
                continuationImpl6.invokeSuspend(Unit)
            }
            5.toByte() -> {
                val collector = result as ValueCollector?
                val continuationImpl7 = RequestPipelineStep(
                    arity = 3, completion = completion as Continuation2?,
                    kind = 5.toByte(),
                )
                continuationImpl7.state = collector
                // bits receives value, which kind 5 later requires to be Unit or null.
                continuationImpl7.bits = value
                continuationImpl7.invokeSuspend(Unit)
            }
            6.toByte() -> {
                val frame = result as PipelineFrame?
                val continuationImpl8 = RequestPipelineStep(
                    6.toByte(), completion as Continuation2?,
                    bits as PhaseHandler?,
                )
                continuationImpl8.state = frame
                continuationImpl8.invokeSuspend(Unit)
            }
            7.toByte() -> {
                val frame = result as PipelineFrame?
                val continuationImpl9 = RequestPipelineStep(
                    7.toByte(), completion as Continuation2?,
                    bits as SuspendHandler?,
                )
                continuationImpl9.state = frame
                continuationImpl9.invokeSuspend(Unit)
            }
            8.toByte() -> {
                val frame = result as PipelineFrame?
                val continuationImpl10 = RequestPipelineStep(
                    8.toByte(), completion as Continuation2?,
                    bits as Renderable?,
                )
                continuationImpl10.state = frame
                continuationImpl10.invokeSuspend(Unit)
            }
            else -> {
                // Any kind outside 0 to 8 lands here and builds a kind 9 step, whatever this
                // instance's own kind byte is.
                val hVar2 = result as ApiTodoList?
                val bool = value as Boolean
                val continuationImpl11 = RequestPipelineStep(
                    9.toByte(), completion as Continuation2?,
                    bits as ResolverOwner?,
                )
                continuationImpl11.state = hVar2
                continuationImpl11.resumed = bool
                continuationImpl11.invokeSuspend(Unit)
            }
        }
    }
}
