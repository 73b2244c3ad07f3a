/*
 * Handles a database corruption report by deleting the affected database files. It reuses the
 * holder's wrapper when that wrapper holds the same database, and logs the path. For an open
 * database it first collects the attached database paths and closes the connection, then deletes
 * those files, falling back to the main path.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final FileDeleter helper;
    public final DatabaseHolder holder;

    public CorruptionHandler(FileDeleter helper, DatabaseHolder holder) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {

        database.getClass();
        DatabaseHolder holder = this.holder;
        DatabaseWrapper refWrapper = (DatabaseWrapper) holder.wrapper;
        // A stale or missing wrapper is replaced, so the holder tracks the database being
        // reported.
        if (refWrapper == null || !refWrapper.database.equals(database)) {
            refWrapper = new DatabaseWrapper(database);
            holder.wrapper = refWrapper;
        }

        DatabaseWrapper dbObj = refWrapper;
        SQLiteDatabase sqliteDatabase = dbObj.database;
        io.sentry.android.core.n0.c("SupportSQLite", "Corruption reported by sqlite on database: " + sqliteDatabase.getPath());
        String path;
        if (!sqliteDatabase.isOpen()) {

            path = sqliteDatabase.getPath();
            // A null path leaves nothing to delete.
            if (path != null) {

                FileDeleter.delete(path);
                return;
            }

        } else {

            List attachedDbs = null;

            try {

                try {
                    // Read before close, because the list comes from the open connection.
                    attachedDbs = sqliteDatabase.getAttachedDbs();
                } catch (SQLiteException e) {
                    // Falls back to deleting the main database file below.
                }

                try {
                    // Keeps the IOException handler valid for close().
                    if (false) {
                        throw (IOException) null;
                    }
                    dbObj.close();
                } catch (IOException e) {
                    // Deletion proceeds regardless.
                }
            } finally {
                // The finally runs even if closing throws something unchecked, so deletion is
                // attempted either way.
                if (attachedDbs != null) {
                    Iterator iterator = attachedDbs.iterator();

                    while(iterator.hasNext()) {
                        Pair p = (Pair) iterator.next();
                        // Each pair's second element is a file path; a null one throws before
                        // deletion.
                        p.second.getClass();
                        FileDeleter.delete((String) p.second);
                    }
                } else {
                    path = sqliteDatabase.getPath();
                    if (path != null) {
                        FileDeleter.delete(path);
                    }
                }

            }

        }
    }
}
