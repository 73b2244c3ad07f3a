// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.security

import dev.hotwire.core.config.Hotwire

/** Set on Hotwire.config.originTrustPolicy to limit which origins are loaded and reach the bridge. */
abstract class OriginTrustPolicy {
    abstract fun isTrustedForNavigation(origin: Origin): Boolean

    abstract fun isTrustedForNativeAccess(origin: Origin): Boolean
}

/** Without a policy every origin may be loaded. */
internal fun isTrustedForNavigation(url: String): Boolean {
    val policy = Hotwire.config.originTrustPolicy ?: return true
    val origin = Origin.from(url) ?: return false
    return policy.isTrustedForNavigation(origin)
}

/** Without a policy only the origins of the navigators' start locations reach native code. */
internal fun isTrustedForNativeAccess(url: String?): Boolean {
    val origin = url?.let { Origin.from(it) } ?: return false
    val policy = Hotwire.config.originTrustPolicy ?: return StartLocationRegistry.contains(origin)
    return policy.isTrustedForNativeAccess(origin)
}
