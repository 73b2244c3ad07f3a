/*
 * Builds the device's current local date-time from the default time zone and the system clock. The
 * zone id is swapped through ZoneId.SHORT_IDS when it is a short alias, the clock's milliseconds
 * become an Instant, and that zone's offset at that instant sets the wall-clock fields.
 */
package com.melvinia.beacon.internal.core.util

import java.lang.System
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import org.threeten.bp.jdk8.Jdk8Methods

import java.util.TimeZone

internal class AndroidDeviceTime : DeviceTime {
    override fun getNow(): LocalDateTime {
        val timeZoneId = TimeZone.getDefault().id
        Jdk8Methods.requireNonNull(timeZoneId, "zoneId")
        Jdk8Methods.requireNonNull(ZoneId.SHORT_IDS, "aliasMap")
        // Map the device zone id through the alias map before resolving it
        val backwardTimeZoneId = ZoneId.SHORT_IDS[timeZoneId] ?: timeZoneId
        val timeZone: ZoneId = ZoneId.of(backwardTimeZoneId)
        val millis = System.currentTimeMillis()
        // floorDiv and floorMod split millis so the nano part stays non-negative, e.g. 1500 gives
        // 1 s and 500,000,000 ns, and -1 gives -1 s and 999,000,000 ns.
        val instant = Instant.ofEpochSecond(Jdk8Methods.floorDiv(millis, 1000L), Jdk8Methods.floorMod(millis, 1000L) * 1000000L)
        val offset = timeZone.rules.getOffset(instant)
        return LocalDateTime.ofEpochSecond(
            instant.epochSecond,
            instant.nano,
            offset
        )
    }
}
