/*
 * Implements one lambda object whose mode byte selects among three bodies acting on a WebFragment.
 * invoke casts its argument for the current mode, calls create to get a fresh instance holding
 * that argument in receiver, and runs invokeSuspend on that instance. Mode 2 passes new mode 0 and
 * mode 1 instances, plus a bl5, to scope.a together with flows taken from the fragment's view
 * models. It then calls onNavigationEvent and onNavigationEventFinished in that order. Modes 0 and
 * 1 re-route the fragment to its current location with a REPLACE visit, and mode 1 also writes its
 * current flag into the toolbar state.
 */
package unnamed

import com.evberio.bc4.feature.web.ui.WebFragment
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions

class WebFragmentLambda(webFragment: WebFragment, completion: Continuation2?, mode: Byte) :
    q09(2, completion), om3 {
    /** Argument handed to the lambda through [create]. */
    var receiver: Any? = null
    val mode: Byte = mode
    val fragment: WebFragment = webFragment

    /**
     * The copy keeps this instance's fragment and mode, so one instance can be invoked many times
     * without sharing receiver.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val mode = this.mode
        val fragment = this.fragment
        when (mode.toInt()) {
            0 -> {
                val lambda = WebFragmentLambda(fragment, completion, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = WebFragmentLambda(fragment, completion, 1.toByte())
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = WebFragmentLambda(fragment, completion, 2.toByte())
                lambda.receiver = value
                return lambda
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (mode.toInt()) {
            // Each call runs on a new instance from create, never on this one.
            0 -> (this.create(value as s13, completion as Continuation2) as WebFragmentLambda).invokeSuspend(Unit)
            1 -> (this.create(value as ts6, completion as Continuation2) as WebFragmentLambda).invokeSuspend(Unit)
            else -> (this.create(value as mc5, completion as Continuation2) as WebFragmentLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val fragment = this.fragment
        val value = this.receiver
        when (mode.toInt()) {
            0 -> {
                val event = value as s13
                x57.v(result)
                // Any non-null result from event.a() triggers the reload; true and false are
                // treated alike.
                if ((event.a() as Boolean?) != null) {
                    fragment.navigator.route(fragment.location, VisitOptions(VisitAction.REPLACE))
                }
                return Unit
            }
            1 -> {
                val flags = value as ts6
                x57.v(result)
                // For example, previous = true and current = false reloads the page, while false
                // followed by true only updates the toolbar.
                val previous = flags.a as Boolean
                val current = flags.c as Boolean
                // Reloads the page once the flag drops back from true to false.
                if (previous && !current) {
                    fragment.navigator.route(fragment.location, VisitOptions(VisitAction.REPLACE))
                }

                val stateFlow = fragment.toolbarViewModel.d
                // Rereads the value on each pass and retries until stateFlow.l accepts the copy
                // built by yea.a carrying current.
                do {
                    val state = stateFlow.value
                    val typedState = state as yea
                } while (!stateFlow.l(state, yea.a(typedState, false, false, null, null, false, current, null, null, false, 479)))
            }
            else -> {
                val scope = value as mc5
                x57.v(result)
                val requestCode = WebFragment.DEFAULT_REQUEST_CODE
                // The mode 0 instance is built with a null completion; its own completion arrives
                // later through create.
                scope.a((fragment.authViewModel.value as tfa).o, WebFragmentLambda(fragment, null, 0.toByte()))
                // The mode 1 instance is only handed over when the fragment was reached from a
                // share target.
                if (fragment.landedFromShareTarget) {
                    val source = (fragment.navigationState.value as on2).o
                    val mapped = y01.w(dd3(source, 4.toByte()))
                    val initial = false
                    // Both flags start false, so nothing is reloaded until a true value has first
                    // been seen.
                    val seed = ts6(initial, initial)
                    val combiner = x12(3, null, 6.toByte())
                    scope.a(rh2(seed, mapped, combiner), WebFragmentLambda(fragment, null, 1.toByte()))
                }

                val sendState = fragment.inputViewModel.d
                scope.a(y01.w(x30(sendState, 8.toByte())), bl5(28.toByte(), null, fragment))
                // Called only after every scope.a registration above.
                fragment.onNavigationEvent(scope)
                fragment.onNavigationEventFinished(scope)
            }
        }
        return Unit
    }
}
