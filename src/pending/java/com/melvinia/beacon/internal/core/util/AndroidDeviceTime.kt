package com.melvinia.beacon.internal.core.util

import java.lang.System
import Pc.e_2
import Pc.i_2
import Pc.y_2

import ca.J_2

import java.util.TimeZone

internal class AndroidDeviceTime : DeviceTime {
    override fun getNow(): i_2 {
        val timeZoneId = TimeZone.getDefault().id
        J_2.R(timeZoneId, "zoneId")
        J_2.R(y_2.a, "aliasMap")
        // Map the device zone id through the alias map before resolving it
        val backwardTimeZoneId = (y_2.a[timeZoneId] as String?) ?: timeZoneId
        val timeZone: y_2 = y_2.q(backwardTimeZoneId)
        // The clock is read once, so the instant and the offset computed from it describe the same
        // moment.
        val millis = System.currentTimeMillis()
        val instant = e_2.m0(J_2.E(1000, millis) * 1000000, J_2.C(millis, 1000L))
        val offset = timeZone.k().a(instant)
        return i_2.t0(
            instant.c,
            instant.d,
            offset
        )
    }
}
