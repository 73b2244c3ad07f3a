/*
 * Groups several suspending tasks in one continuation class, where the kind byte chooses both how
 * create copies a task and what invokeSuspend runs. create builds a new instance from this task's
 * fields and usually stores the value it is given in receiver. invokeSuspend then reads receiver,
 * target and argument as that kind's inputs. Every kind but 16 treats flag as a started marker:
 * the first pass does the work up to one suspending call, and the resumed pass skips that work and
 * finishes with the result. Kind 16 instead reads flag as a setting and never suspends.
 */
package unnamed

import java.lang.SecurityException
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.glance.session.SessionWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Library cases of SuspendLambdaTask, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SuspendLambdaTask with these kinds.
 */
internal class SuspendLambdaTaskLibraryCases : SuspendLambdaTask {
    constructor(target: Any?, argument: Any?, completion: yt1?, kind: Byte) : super(target, argument, completion, kind)

    constructor(receiver: Any?, target: Any?, argument: Any?, completion: yt1?, kind: Byte) : super(receiver, target, argument, completion, kind)

    /**
     * Kind 6 tasks come from this constructor, which takes no kind argument. Kind 16 tasks come
     * from the next one, with the current flag passed as enabled.
     */
    constructor(block: om3?, completion: yt1?) : super(block, completion)

    constructor(owner: e99?, source: s37?, enabled: Boolean, completion: yt1?) : super(owner, source, enabled, completion)

    /**
     * Kinds 2, 15 and the default copy receiver from this task and ignore value; the others place
     * value in receiver, or in target for kind 6. Any kind without a case, not only 22, comes back
     * as a kind-22 task.
     */
    override fun create(value: Any?, completion: yt1?): yt1 {
        return when (kind.toInt()) {
            2 -> SuspendLambdaTaskLibraryCases(receiver as e56?, target as e56?, argument as e56?, completion, 2)
            4 -> {
                val task = SuspendLambdaTaskLibraryCases(target as br1?, argument as pb6?, completion, 4)
                task.receiver = value
                task
            }
            5 -> {
                val task = SuspendLambdaTaskLibraryCases(target as vv1?, argument as jt7?, completion, 5)
                task.receiver = value
                task
            }
            6 -> {
                val task = SuspendLambdaTaskLibraryCases(argument as om3?, completion)
                task.target = value
                task
            }
            9 -> {
                val task = SuspendLambdaTaskLibraryCases(target as hk7?, argument as t06?, completion, 9)
                task.receiver = value
                task
            }
            10 -> {
                val task = SuspendLambdaTaskLibraryCases(target as vi1?, argument as om3?, completion, 10)
                task.receiver = value
                task
            }
            11 -> {
                val task = SuspendLambdaTaskLibraryCases(target as a8?, argument as g58?, completion, 11)
                task.receiver = value
                task
            }
            12 -> {
                val task = SuspendLambdaTaskLibraryCases(target as g58?, argument as om3?, completion, 12)
                task.receiver = value
                task
            }
            13 -> {
                val task = SuspendLambdaTaskLibraryCases(target as mv8?, argument as hn?, completion, 13)
                task.receiver = value
                task
            }
            14 -> {
                val task = SuspendLambdaTaskLibraryCases(target as SessionWorker?, argument as j00?, completion, 14)
                task.receiver = value
                task
            }
            15 -> SuspendLambdaTaskLibraryCases(receiver as e99?, target as s37?, argument as e59?, completion, 15)
            16 -> {
                val task = SuspendLambdaTaskLibraryCases(target as e99?, argument as s37?, flag, completion)
                task.receiver = value
                task
            }
            17 -> {
                val task = SuspendLambdaTaskLibraryCases(target as SuspendLambdaTask?, argument as wi8?, completion, 17)
                task.receiver = value
                task
            }
            21 -> {
                val task = SuspendLambdaTaskLibraryCases(target as iea?, argument as Activity?, completion, 21)
                task.receiver = value
                task
            }
            else -> SuspendLambdaTaskLibraryCases(receiver as sl2?, target as ika?, argument as zj6?, completion, 22)
        }
    }

    /**
     * In the two-phase kinds, flag is set just before the suspending call. A suspension re-enters
     * this method with flag true and the call's outcome in result, which is passed to x57.v before
     * the kind finishes. Returning COROUTINE_SUSPENDED hands control back to the caller until
     * then.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val state = receiver as e56
                    // The flow from gm5 over the state goes with a 300-millisecond duration to
                    // y01.v. tq0.e then collects the returned flow with an action built from
                    // target and argument.
                    val flow: a22 = c77.r(gm5(state, 1))
                    val dispatcher: g12 = xt2.c
                    val debounced: mc3 = y01.v(flow, my2.W(300, cu2.MILLISECONDS))
                    val action = v60(target as e56?, argument as e56?, null, 9)
                    flag = true
                    if (tq0.e(debounced, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val producer = receiver as h87
                    val constraints = target as br1
                    // A request already in constraints.b.a is used unchanged; only a null one is
                    // built from the network type, and NOT_REQUIRED leaves it null.
                    var request: NetworkRequest? = constraints.b.a
                    if (request == null) {
                        val networkType: tb6 = constraints.a
                        if (networkType == tb6.NOT_REQUIRED) {
                            request = null
                        } else {
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // TEMPORARILY_UNMETERED adds its own capability only on API 30 or
                            // above. Below that it falls into the when, which has no branch for
                            // it, so it gets the base request. Other types without a branch also
                            // keep the base capabilities.
                            if (Build.VERSION.SDK_INT >= 30 && networkType == tb6.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                when (networkType) {
                                    tb6.METERED -> builder = builder.addTransportType(0)
                                    tb6.UNMETERED -> builder = builder.addCapability(11)
                                    tb6.NOT_ROAMING -> builder = builder.addCapability(18)
                                    else -> {}
                                }
                                request = builder.build()
                            }
                        }
                    }
                    // With no request there is nothing to track: producer.f.e(false, null) is
                    // called and the kind ends with Unit without suspending.
                    if (request == null) {
                        producer.f.e(false, null)
                        return Unit
                    }
                    val networkRequest: NetworkRequest = request
                    // The job starts in producer with a k16 block, and onState wraps it; both
                    // registration paths report states only through onState.
                    val job: zt8 = hs3.v0(producer, null, null, k16(argument as pb6?, producer, null, 1), 3)
                    val onState = yh2(job, producer, 25)
                    val unregister: yl3
                    if (Build.VERSION.SDK_INT >= 30) {
                        val callback = fg8.a
                        val connectivityManager: ConnectivityManager = (argument as pb6).a
                        // On API 30 or above, one shared default-network callback serves every
                        // request under the fg8.b lock, and it is registered only while the fg8.c
                        // map is empty. A later request instead gets an immediate state when fg8.e
                        // is set and fg8.f is non-null. That state is hr1.a only if fg8.f is false
                        // and the request can be satisfied by fg8.d; otherwise it is ir1(7).
                        val registered = synchronized(fg8.b) {
                            val requests = fg8.c
                            if (requests.isEmpty()) {
                                gi5.f().b(jja.a, "NetworkRequestConstraintController register shared callback")
                                try {
                                    connectivityManager.registerDefaultNetworkCallback(callback)
                                } catch (e: SecurityException) {
                                    gi5.f().e(jja.a, "NetworkRequestConstraintController couldn't register callback", e)
                                    onState.invoke(ir1(7))
                                    // After a SecurityException the state ir1(7) is reported and
                                    // false is returned, so onState is not put in the map and
                                    // unregister becomes l27(27) instead of xj5.
                                    return@synchronized false
                                }
                            } else if (fg8.e && fg8.f != null) {
                                gi5.f().b(jja.a, "NetworkRequestConstraintController send initial capabilities")
                                val capabilities: NetworkCapabilities? = fg8.d
                                val blocked = fg8.f
                                onState.invoke(
                                    if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) hr1.a else ir1(7)
                                )
                            }
                            requests.put(onState, networkRequest)
                            true
                        }
                        unregister = if (registered) xj5(onState, connectivityManager, 27) else l27(27)
                    } else {
                        val callbackCount = ub4.c
                        val connectivityManager: ConnectivityManager = (argument as pb6).a
                        val callback = ub4(onState)
                        // registered.a turns true only when registerNetworkCallback returns
                        // normally, and it is passed to j6 with the manager and callback to build
                        // the unregister action.
                        val registered = an7()
                        try {
                            gi5.f().b(jja.a, "NetworkRequestConstraintController register callback")
                            connectivityManager.registerNetworkCallback(networkRequest, callback)
                            registered.a = true
                        } catch (e: SecurityException) {
                            gi5.f().e(jja.a, "NetworkRequestConstraintController couldn't register callback", e)
                            onState.invoke(ir1(7))
                        } catch (e: RuntimeException) {
                            // A RuntimeException whose class name ey8.B rejects is rethrown. An
                            // accepted one is logged through Log.d only when gi5.f().a is at most
                            // 3 and, like a SecurityException, is reported as ir1(7).
                            if (!ey8.B(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            val logger = gi5.f()
                            val tag = jja.a
                            if (logger.a <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            }
                            onState.invoke(ir1(7))
                        }
                        unregister = j6(registered, connectivityManager, callback, 16)
                    }
                    // unregister is wrapped in ml0 and handed with the producer to f87.c, the call
                    // this kind suspends on.
                    val onClose = ml0(unregister, 7)
                    flag = true
                    if (f87.c(producer, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val resource = argument as jt7
                val scope = receiver as ew1?
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                // error gathers a failure from either the first pass or the resumed one, so a
                // single path below handles both.
                var error: Throwable? = null
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        x57.v(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    x57.v(result)
                    try {
                        val job: ak4 = ns3.x(target as vv1)
                        receiver = scope
                        flag = true
                        if (job.X(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The resource is closed on success and on failure, and any exception from close
                // is swallowed, so only the original error, if any, propagates.
                if (error != null) {
                    try {
                        resource.close()
                    } catch (e: Throwable) {
                    }
                    throw error
                }
                try {
                    resource.close()
                } catch (e: Throwable) {
                }
                return Unit
            }
            6 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val value: Any?
                if (started) {
                    if (started) {
                        value = receiver as s46?
                        x57.v(result)
                    } else {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    x57.v(result)
                    val preferences: s46 = (target as u57).c()
                    val block = argument as om3
                    // target is cleared and receiver keeps the preferences, which a resumed pass
                    // returns. The block's own result is dropped either way, so the task yields
                    // the preferences or COROUTINE_SUSPENDED.
                    target = null
                    receiver = preferences
                    flag = true
                    value = if (block.invoke(preferences, this) === suspended) suspended else preferences
                }
                return value
            }
            9 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val scope = receiver as ew1
                    val runner = target as hk7
                    val request = argument as t06
                    flag = true
                    // runner.n gets the scope and request; a non-suspending result from it is
                    // discarded and Unit returned.
                    if (runner.n(scope, request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val outcome: Any?
                val deferred: jk4
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = receiver as vi1
                    // A throw from x57.v on the resumed pass becomes an nt7 failure outcome
                    // instead of escaping.
                    outcome = try {
                        x57.v(result)
                        result
                    } catch (e: Throwable) {
                        nt7(e)
                    }
                } else {
                    x57.v(result)
                    val scope = receiver as ew1
                    deferred = target as vi1
                    val block = argument as om3
                    outcome = try {
                        // receiver swaps from the scope to the deferred before the block runs,
                        // because the resumed pass needs the deferred in order to complete it.
                        receiver = deferred
                        flag = true
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        nt7(e)
                    }
                }
                // When ot7.a finds no error in the outcome, the deferred gets the value itself;
                // otherwise it gets cj1(false, error). A block failure therefore completes the
                // deferred instead of being thrown from this task.
                val error = ot7.a(outcome)
                if (error == null) {
                    deferred.P(outcome)
                } else {
                    deferred.P(cj1(false, error))
                }
                return Unit
            }
            11 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val scope = receiver as e58
                    val block = target as a8
                    val state = argument as g58
                    // The block receives xr6 built from scope and state rather than the scope
                    // itself.
                    val innerScope = xr6(scope, state, 12)
                    flag = true
                    if (block.invoke(innerScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val scope = receiver as n48
                    val state = target as g58
                    // state.k holds the scope before the block runs in state.l, so it is already
                    // set for the whole block.
                    state.k = scope
                    val block = argument as om3
                    val innerScope: e58 = state.l
                    flag = true
                    if (block.invoke(innerScope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val scope = receiver as ew1
                    val source = target as mv8
                    val flow: a22 = c77.r(lo(source, 2))
                    // An lr2 collector pairing argument with scope collects the flow built over
                    // the source; the kind returns Unit once flow.a completes.
                    val collector = lr2(argument as hn?, scope)
                    flag = true
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val worker: nf5 = target as SessionWorker
                // value starts as COROUTINE_SUSPENDED, so when bi.m suspends that marker is
                // returned. Any other outcome replaces it and becomes the result, as result does
                // on the resumed pass.
                var value: Any? = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (started) {
                        x57.v(result)
                        value = result
                    } else {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    x57.v(result)
                    val timeoutScope = receiver as td9
                    val context: Context = worker.a
                    val onTimeout = dn(timeoutScope, worker, null, 1)
                    val body = fg(timeoutScope, worker, argument as j00?, null, 7)
                    flag = true
                    val outcome = bi.m(a8(context, body, onTimeout, null), this)
                    if (outcome !== value) {
                        value = outcome
                    }
                }
                return value
            }
            15 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val owner = receiver as e99
                    val source = target as s37
                    val event = argument as e59
                    flag = true
                    // s27.f gets the source and two callbacks built from owner and event. Any
                    // return other than COROUTINE_SUSPENDED is turned into Unit, so the kind ends
                    // with either the marker or Unit.
                    var outcome = s27.f(source, t89(owner, event), u89(owner, event), this)
                    if (outcome !== suspended) {
                        outcome = Unit
                    }
                    if (outcome !== suspended) {
                        outcome = Unit
                    }
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                // This kind runs straight through without suspending, launching three UNDISPATCHED
                // jobs in scope and returning the last one.
                x57.v(result)
                val scope = receiver as ew1
                val start = iw1.UNDISPATCHED
                val owner = target as e99
                val source = argument as s37
                hs3.v0(scope, null, start, o69(owner, source, null, 4), 1)
                val enabled = flag
                // The second job gets hg0(owner, 2) through K; both c99 jobs receive the current
                // flag, with owner and source swapped between them.
                hs3.v0(scope, null, start, c99(source, owner, enabled, null), 1).K(hg0(owner, 2))
                return hs3.v0(scope, null, start, c99(owner, source, enabled, null), 1)
            }
            17 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val jobRef: AtomicReference<*>
                val value: Any?
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jobRef = receiver as AtomicReference<*>
                    x57.v(result)
                    value = result
                } else {
                    x57.v(result)
                    val scope = receiver as ew1
                    // The new AtomicReference is kept in receiver before suspending, so the
                    // resumed pass reads the same reference that rj was given along with the
                    // scope.
                    val newRef = AtomicReference<Any?>(null)
                    jobRef = newRef
                    val block = rj(target as SuspendLambdaTask?, argument as wi8?, scope, newRef, null, 8)
                    receiver = newRef
                    flag = true
                    value = bi.m(block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // On both passes, any job left in the reference gets h(null) before the value is
                // returned; an empty reference skips this.
                val job = jobRef.get() as ak4?
                if (job != null) {
                    job.h(null)
                }
                return value
            }
            21 -> {
                val tracker = target as iea
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val producer = receiver as h87
                    // consumer is registered with tracker.a for the activity. e59, built from
                    // tracker and consumer, then goes with the producer to f87.c, the call this
                    // kind suspends on.
                    val consumer = cx(producer, 3)
                    (tracker.a as kga).a(argument as Activity, x00(1), consumer)
                    val unregister = e59(tracker, consumer, 22)
                    flag = true
                    if (f87.c(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val spec = target as ika
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    val tracker = receiver as sl2
                    val controllers: Iterable<*> = tracker.a
                    val matching = ArrayList<pp1>()
                    // Only controllers whose b accepts the spec take part; each yields a flow for
                    // spec.j, and all are merged and collected with i7. Example: three controllers
                    // of which two accept give a two-element array, and none accepting gives an
                    // empty array.
                    for (controller in controllers) {
                        if ((controller as pp1).b(spec)) {
                            matching.add(controller)
                        }
                    }
                    val flows = ArrayList<mc3>(pf1.collectionSizeOrDefault(matching, 10))
                    for (controller in matching) {
                        flows.add(controller.a(spec.j))
                    }
                    val flowArray = yf1.toList(flows).toTypedArray()
                    val merged: mc3 = y01.w(eh2(flowArray, 2))
                    val collector = i7(argument as zj6?, spec, 13)
                    flag = true
                    if (merged.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
