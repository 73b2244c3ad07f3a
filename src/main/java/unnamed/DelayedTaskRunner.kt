/*
 * Writes log entries into the log_entries table through Room and keeps the table under a row cap.
 * insertAndTrim makes three separate suspending database calls in a fixed order. First it inserts
 * through insertAdapter, then it counts the rows, and only when the count passes MAX_ROWS does it
 * delete the oldest surplus rows. The converters field is shared with the adapter, which uses it
 * to turn the timestamp and level into integers.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class DelayedTaskRunner(val database: RoomDatabase) {
    val converters = LogConverters()

    val insertAdapter = object : EntityInsertAdapter<LogEntry>() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
        // is stored as given.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `log_entries` (`id`,`timestamp`,`level`,`tag`,`message`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LogEntry) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, converters.fromInstant(entity.timestamp))
            statement.bindLong(3, converters.fromLevel(entity.level).toLong())
            statement.bindText(4, entity.tag)
            statement.bindText(5, entity.message)
        }
    }

    companion object {
        private const val MAX_ROWS = 5000

        /**
         * Inserts [entry], reads the row count and, when it exceeds [MAX_ROWS], deletes the
         * oldest rows beyond it.
         */
        @JvmStatic
        suspend fun insertAndTrim(runner: DelayedTaskRunner, entry: LogEntry) {
            performSuspending(runner.database, false, true) { connection ->
                runner.insertAdapter.insert(connection, entry)
            }
            // The count is read after the insert finishes, so it includes the new row.
            val count = performSuspending(runner.database, true, false) { connection ->
                val statement = connection.prepare("SELECT COUNT(*) FROM log_entries")
                try {
                    // A missing result row counts as 0.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            if (count > MAX_ROWS) {
                performSuspending(runner.database, false, true) { connection ->
                    val statement = connection.prepare(
                        "DELETE FROM log_entries WHERE id IN (SELECT id FROM log_entries ORDER BY timestamp ASC, id ASC LIMIT ?)"
                    )
                    try {
                        // For example, a count of 5003 deletes 3 rows: the oldest timestamps
                        // first, and the lowest id among equal timestamps.
                        statement.bindLong(1, (count - MAX_ROWS).toLong())
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }
        }
    }
}
