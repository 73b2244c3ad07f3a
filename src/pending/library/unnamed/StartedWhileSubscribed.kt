/*
 * A SharingStarted strategy configured by a non-negative stop timeout in milliseconds, with value
 * equality, hashing and a readable description built from that timeout alone.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class StartedWhileSubscribed(@JvmField val stopTimeout: Long) : SharingStarted {
    /**
     * Zero is allowed; only negative timeouts are rejected.
     */
    init { require(stopTimeout >= 0L) { "stopTimeout($stopTimeout ms) cannot be negative" } }

    /**
     * Passes this instance, and with it the timeout, into the command pipeline built from source.
     */
    override fun command(source: zy8): mc3 {
        val h = nd3.a(source, zu8(this, null)); val mj = mj0(2, null, 6)
        return y01.w(zc3(h, mj, 1))
    }

    /**
     * Instances are equal exactly when their timeouts match, matching hashCode, which depends only
     * on stopTimeout.
     */
    override fun equals(other: Any?): Boolean =
        other is StartedWhileSubscribed && stopTimeout == other.stopTimeout

    override fun hashCode(): Int = stopTimeout.hashCode() * 31 + Int.MIN_VALUE

    override fun toString(): String {
        val list = buildList(2) {
            // A zero timeout is omitted, giving "SharingStarted.WhileSubscribed()"; 5000 gives
            // "(stopTimeout=5000ms)".
            if (stopTimeout > 0L) add("stopTimeout=${stopTimeout}ms")
        }
        return "SharingStarted.WhileSubscribed(" + list.joinToString() + ')'
    }
}
