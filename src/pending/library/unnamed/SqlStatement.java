/*
 * Base for a prepared SQL statement tied to a connection and its SQL text. Subclasses bind
 * parameters by index, step through rows and read columns, while this class tracks closed.
 * ensureOpen calls SqlErrors.raise with 21 once closed is true, and resetStatement performs only
 * that check.
 */
package unnamed;

public abstract class SqlStatement implements AutoCloseable {
    public boolean closed;
    public final SqlConnection connection;
    public final String sql;

    public SqlStatement(SqlConnection db, String sql) {
        this.connection = db;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (!this.closed) {
            return;
        }
        SqlErrors.raise(21, "statement is closed");
        throw null;
    }

    public abstract void bindLong(int i, long j);

    public abstract void bindText(int i, String str);

    public abstract void bindBlob(int i, byte[] bArr);

    public abstract void clearBinding(int i);

    public abstract String getColumnName(int i);

    public abstract int getColumnCount();

    public abstract long getLong(int i);

    public abstract String getText(int i);

    public abstract byte[] getBlob(int i);

    public abstract boolean isNull(int i);

    public abstract boolean step();

    public boolean firstColumnIsTrue() {
        // Any non-zero value in column 0 counts as true.
        return getLong(0) != 0;
    }

    public void resetStatement() {
        ensureOpen();
    }
}
