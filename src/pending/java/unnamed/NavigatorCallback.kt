/*
 * Sends one untyped argument to a receiver chosen by kind: a navigator route for kinds 0 and 1, an
 * account switch by numeric id for 2, a bound suspend call for 4, and a state-store action for
 * every other kind, including 3.
 */
package unnamed

import dev.hotwire.navigation.navigator.Navigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NavigatorCallback(private val kind: Byte, private val receiver: Any) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0.toByte(), 1.toByte() -> {
                (receiver as Navigator).route((o as String))
                Unit
            }
            2.toByte() -> {
                (receiver as AccountSessionManager).switchAccount((o as Number).toLong(), null)
                Unit
            }
            4.toByte() -> {
                // Bound suspend reference: the argument is the caller's continuation
                val result = ((receiver as SuspendAction)::run as (Continuation<Unit>) -> Any?).invoke(o as Continuation<Unit>)
                // COROUTINE_SUSPENDED is passed through so the caller suspends; a finished call
                // yields Unit.
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            else -> {
                (receiver as StateStore).performAction((o as ActionCode).value)
                Unit
            }
        }
    }
}
