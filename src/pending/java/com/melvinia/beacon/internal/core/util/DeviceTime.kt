package com.melvinia.beacon.internal.core.util

import Pc.i_2

/**
 * Provides the current local date-time of the device.
 */
internal interface DeviceTime {
    /**
     * The Android version reads the system clock and default time zone on every call.
     */
    fun getNow(): i_2
}
