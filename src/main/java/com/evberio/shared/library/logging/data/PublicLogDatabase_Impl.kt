/*
 * Room database implementation for the single log_entries table: it builds the DAO lazily,
 * declares no auto-migrations or views, and clears or tracks only that table.
 */
package com.evberio.shared.library.logging.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.DelayedTaskRunner
import unnamed.OpenDelegateImpl

class PublicLogDatabase_Impl : PublicLogDatabase() {
  @JvmField
  val _logEntryDao: Lazy<DelayedTaskRunner> = lazy { DelayedTaskRunner(this) }

  /**
   * No auto-migrations are declared, so the list is always empty.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    return migrations
  }

  /**
   * The empty maps mean no shadow tables or views, and only log_entries is observed for changes.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "log_entries")

  override fun createOpenDelegate(): RoomOpenDelegate = OpenDelegateImpl(this)

  override fun clearAllTables() {
    // Clears only log_entries, the one table this database declares.
    super.performClear(false, "log_entries")
  }

  /**
   * Lets the open delegate start invalidation tracking on a newly opened connection.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val specs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return specs
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConverters: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // DelayedTaskRunner is listed with no required type converters.
    typeConverters.put(DelayedTaskRunner::class, emptyList())
    return typeConverters
  }

  override fun logEntryDao(): DelayedTaskRunner = _logEntryDao.value
}
