package com.evberio.shared.library.logging.data

import unnamed.BackPressHandler
import unnamed.ClassRegistry
import unnamed.CollectionUtils
import unnamed.DatabaseInitializer
import unnamed.DelayedTaskRunner
import unnamed.OpenDelegateFactory
import unnamed.OpenDelegateImpl
import unnamed.TrackerInfo

class PublicLogDatabase_Impl : PublicLogDatabase() {
  @JvmField
  val _logEntryDao: BackPressHandler = BackPressHandler(DatabaseInitializer(this, 7.toByte()))

  override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
    // No auto-migrations exist; requiredAutoMigrationSpecs is likewise empty.
    val migrations: List<Any> = mutableListOf()
    return migrations
  }

  /**
   * Invalidation tracking covers the single table log_entries.
   */
  override fun createInvalidationTracker(): TrackerInfo = TrackerInfo(this,
      LinkedHashMap<Any?, Any?>(), LinkedHashMap<Any?, Any?>(), "log_entries")

  override fun createOpenDelegate(): OpenDelegateFactory = OpenDelegateImpl(this)

  override fun requiredAutoMigrationSpecs(): Set<Any> {
    val specs: MutableSet<Any> = mutableSetOf()
    return specs
  }

  override fun typeConverters(): LinkedHashMap<Any, Any> {
    val typeConverters: LinkedHashMap<Any, Any> = LinkedHashMap()
    // The DAO class is registered with an empty converter list.
    typeConverters.put(ClassRegistry.instance.getKotlinClass(DelayedTaskRunner::class.java), CollectionUtils.emptyList())
    return typeConverters
  }

  override fun logEntryDao(): DelayedTaskRunner = _logEntryDao.value as DelayedTaskRunner
}
