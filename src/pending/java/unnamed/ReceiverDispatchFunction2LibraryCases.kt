/*
 * Runs one of two bodies chosen by the kind byte. Each body reads its working objects from the
 * inherited receiver and returns Unit, a new aj6, or null for any other kind. Kind 4 copies the
 * values of a lock-guarded registry map while holding its ReentrantLock, then notifies every
 * copied entry with the given set. Kind 19 builds a zi6 from config.b when present or from
 * ej6.r.value otherwise, runs config.a on it, overrides timeout fields from the optional argument
 * and wraps the builder in aj6.
 */
package unnamed

import java.lang.Class
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.navigator.Navigator
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * Library cases of ReceiverDispatchFunction2, kept out of the build: a snapshot observer registry
 * update and the Ktor OkHttp engine's timeout configuration, which the served libraries run
 * themselves.
 */
internal class ReceiverDispatchFunction2LibraryCases(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) : kn3(arity, receiver, owner, name, signature, flags), am3 {
  override fun invoke(p0: Any?): Any? {
    return when (kind) {
      4.toByte() -> {
        p0 as Set<*>
        val registry: LockedRegistry = receiver as LockedRegistry
        val lock: ReentrantLock = registry.lock
        lock.lock()
        val entries: Iterable<*>
        try {
          // Snapshot the values while holding the lock
          entries = registry.map.values.toList()
        } finally {
          lock.unlock()
        }
        // Entries are notified after unlocking, so notifyByTableIds runs without the registry lock
        // and works on the copy taken above.
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
          (iterator.next() as RegistryEntry).notifyByTableIds(p0)
        }
        Unit
      }
      19.toByte() -> {
        val timeouts: g54? = p0 as g54?
        val config: bj6 = (receiver as ej6).g
        val preconfigured: aj6? = config.b
        val builder: zi6 = (preconfigured ?: ej6.r.value as aj6).a()
        if (config.b == null) {
          builder.a = s38(9.toByte())
        }
        // config.a runs before the argument's timeouts are applied, so any timeout it sets is
        // replaced whenever the argument supplies one.
        config.a.invoke(builder)
        if (timeouts != null) {
          val connectTimeout: Number? = timeouts.b
          val fallback: Long = 0L
          val unit: TimeUnit = TimeUnit.MILLISECONDS
          if (connectTimeout != null) {
            val millis: Long = connectTimeout.toLong()
            val key: hi5 = i54.a
            // Long.MAX_VALUE is passed to nma.b as 0; any other count, such as 15000, goes through
            // unchanged in milliseconds.
            val timeout: Long = if (millis == Long.MAX_VALUE) 0L else millis
            builder.x = nma.b(timeout, unit)
          }
          val socketTimeout: Number? = timeouts.c
          if (socketTimeout != null) {
            val millis: Long = socketTimeout.toLong()
            val key: hi5 = i54.a
            val timeout: Long = if (millis == Long.MAX_VALUE) 0L else millis
            builder.y = nma.b(timeout, unit)
            // Since fallback is 0, builder.z ends up with the same value as builder.y.
            builder.z = nma.b(if (millis != Long.MAX_VALUE) millis else fallback, unit)
          }
        }
        aj6(builder)
      }
      else -> null
    }
  }
}
