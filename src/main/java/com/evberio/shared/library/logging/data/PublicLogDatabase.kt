/*
 * Room database base class whose only entry point is the logEntryDao accessor.
 */
package com.evberio.shared.library.logging.data

import androidx.room.RoomDatabase
import unnamed.DelayedTaskRunner

abstract class PublicLogDatabase : RoomDatabase() {
    abstract fun logEntryDao(): DelayedTaskRunner
}
