/*
 * Runs one SQL update on the workspec row matching id, writing time into last_enqueue_time for
 * kind 0 and into schedule_requested_at for any other kind.
 */
package unnamed;

import kotlin.Unit;

public final class WorkSpecUpdater implements Mapper {
   public final byte kind;
   public final long time;
   public final String id;

   public WorkSpecUpdater(long time, String id, byte kind) {
      this.kind = kind;
      this.time = time;
      this.id = id;
   }

   @Override
   public final Object invoke(Object connectionValue) {
      switch(this.kind) {
         case 0: {
            uz8 connection = (uz8)connectionValue;
            SqlStatement statement = connection.h("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
            try {
               // Placeholders are numbered from 1: the first binds the time and the second binds
               // the id.
               statement.f0(1, this.time);
               statement.h(2, this.id);
               statement.w();
            } finally {
               // Closing in finally releases the statement even when binding or execution throws.
               statement.close();
            }

            return Unit.INSTANCE;
         }
         default: {
            uz8 connection = (uz8)connectionValue;
            SqlStatement statement = connection.h("UPDATE workspec SET schedule_requested_at=? WHERE id=?");

            try {
               statement.f0(1, this.time);
               statement.h(2, this.id);
               statement.w();
               // Only this branch returns a value other than Unit: the result of
               // s27.p(connection), read before the statement is closed.
               int changedRows = s27.p(connection);
               return changedRows;
            } finally {
               statement.close();
            }
         }
      }
   }
}
