package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

/**
 * Provides the current local date-time of the device.
 */
internal interface DeviceTime {
    /**
     * The Android version reads the system clock and default time zone on every call.
     */
    fun getNow(): LocalDateTime
}
