package unnamed;

/**
 * Base class for a database migration from a start version to an end version.
 * Subclasses override one of the migrate methods; the defaults throw.
 */
public abstract class DatabaseMigration {

    public final byte startVersion;

    public final byte endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        // Versions are narrowed to byte, so values above 127 wrap. For example, 200 is stored as
        // -56.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    public void migrateConnection(ConnectionAdapter connection) {
        // A null connection throws NullPointerException. Any other argument passes the type check
        // and is forwarded to migrateDatabase.
        connection.getClass();
        if (!(connection instanceof ConnectionAdapter)) {
            throw new MissingImplementationError(
                    "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function."
            );
        }

        migrateDatabase(connection.database);
    }

    public void migrateDatabase(SupportDatabase db) {
        db.getClass();
        // Always throws unless a subclass overrides this method.
        throw new MissingImplementationError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        );
    }

}
