/*
 * Wraps a SQLiteStatement: the superclass receives the statement, and a separate reference here
 * lets execute call SQLiteStatement.execute directly.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements SqlExecutable {
    public final SQLiteStatement statement2;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement2 = statement;
    }

    @Override
    public final void execute() {
        this.statement2.execute();
    }
}
