/*
 * Tells Room how to create, drop, open and check the single log_entries table of schema version 1.
 * createAllTables writes the table and Room's master row holding the identity hash.
 * onValidateSchema reads the live table back and compares it with the expected columns, and onOpen
 * hooks the database into its invalidation tracker so observers see changes.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.evberio.shared.library.logging.data.PublicLogDatabase_Impl

/**
 * Schema of the public log database (version 1): the table log_entries.
 */
class OpenDelegateImpl(private val database: PublicLogDatabase_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(CREATE_LOG_ENTRIES)
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Storing the hash lets Room tell on later opens whether the file on disk matches this
        // schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `log_entries`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text sync triggers before the migration steps run.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = LinkedHashMap<String, TableInfo.Column>()
        // Only id has a primary-key position (1); every column is NOT NULL and none has a default,
        // matching CREATE_LOG_ENTRIES.
        columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["level"] = TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["tag"] = TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["message"] = TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // No foreign keys and no indices are expected, so an index that exists only on disk also
        // fails validation.
        val expected = TableInfo("log_entries", columns, LinkedHashSet(), LinkedHashSet())
        val existing = TableInfo.read(connection, "log_entries")
        if (expected != existing) {
            // A mismatch reports both table descriptions, and Room then refuses to open the
            // database with this message.
            return ValidationResult(false, "log_entries(unnamed.LogEntry).\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }

    companion object {
        private const val CREATE_LOG_ENTRIES =
            "CREATE TABLE IF NOT EXISTS `log_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL)"

        /** Derived from the schema, so a schema change gives a new hash. */
        private val IDENTITY_HASH: String = java.security.MessageDigest.getInstance("MD5")
            .digest(CREATE_LOG_ENTRIES.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
