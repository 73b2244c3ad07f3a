package unnamed

import dev.hotwire.navigation.navigator.Navigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Library case of NavigatorCallback, kept out of the build: Compose's MutableVector add, which the
 * served library runs itself.
 */
internal class NavigatorCallbackLibraryCases(private val kind: Byte, private val receiver: Any) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            3.toByte() -> {
                (receiver as MutableNodeVector).add((o as NodeEntry))
                Unit
            }
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
