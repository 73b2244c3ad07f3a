/*
 * Forwards each SqlStatement bind and close call to the wrapped SQLiteProgram, keeping the same
 * index, which SQLite counts from 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements SqlStatement {
   public final SQLiteProgram statement;

   public SqliteProgramBinder(SQLiteProgram statement) {
      this.statement = statement;
   }

   @Override
   public final void bindString(int index, String value) {
      this.statement.bindString(index, value);
   }

   /**
    * Closes the wrapped program, which cannot be bound again afterwards.
    */
   @Override
   public final void close() {
      this.statement.close();
   }

   @Override
   public final void bindLong(int index, long value) {
      this.statement.bindLong(index, value);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.statement.bindBlob(index, value);
   }

   @Override
   public final void bindNull(int index) {
      this.statement.bindNull(index);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.statement.bindDouble(index, value);
   }
}
