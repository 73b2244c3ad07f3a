/*
 * Runs one fragment action by kind: open its location, build injection parameters, route to a
 * status page, or initialize the docs holder with the user's identity. Only kind 1 returns a value
 * besides Unit.
 */
package unnamed

import com.evberio.bc4.feature.web.ui.WebFragment

class WebFragmentAction(private val kind: Byte, private val fragment: WebFragment) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0.toByte() -> {
                fragment.sharedStateHolder.value.openLocation(fragment.requireContext(), fragment.location)
                Unit
            }
            1.toByte() -> InjectionParameters(arrayOf<Any?>(fragment).toMutableList(), 2)
            2.toByte() -> {
                fragment.navigator.route("https://status.example")
                Unit
            }
            else -> {
                val holder = fragment.docsViewModel.value
                val beacon = fragment.errorViewModel.value.accountRepository
                val identity = beacon.identityState
                val userId = identity?.userId
                // A null identity or user id yields null; a present id may pair with a null photo
                // URL.
                val userIdentity = if (userId != null) UserIdentity(userId, beacon.getUser()?.photoUrl) else null
                holder.initialize(userIdentity)
                Unit
            }
        }
    }

}
