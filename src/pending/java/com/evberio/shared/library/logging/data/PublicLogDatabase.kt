package com.evberio.shared.library.logging.data

import unnamed.DelayedTaskRunner
import unnamed.RoomDatabaseBase

/**
 * Room database whose single accessor is logEntryDao().
 */
abstract class PublicLogDatabase : RoomDatabaseBase() {
    abstract fun logEntryDao(): DelayedTaskRunner
}
