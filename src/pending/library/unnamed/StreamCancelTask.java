/*
 * Cancels one stream on a connection. invoke passes the stream id and c13.CANCEL to O.H, then
 * removes the id from Q inside a block synchronized on the connection. The two constructors store
 * the same fields and set different kinds.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

public final class StreamCancelTask
  implements Action
{
  public final byte kind;
  public final h14 connection;
  public final List payload;
  public final int streamId;

  public StreamCancelTask(h14 localConnection, int paramInt, List paramList)
  {
    this.kind = 0;
    this.connection = localConnection;
    this.streamId = paramInt;
    this.payload = paramList;
  }

  public StreamCancelTask(h14 localConnection, int paramInt, List paramList, boolean paramBoolean)
  {
    this.kind = 1;
    this.connection = localConnection;
    this.streamId = paramInt;
    this.payload = paramList;
  }

  @Override
  public final Object invoke()
  {
    // Kind 0 and every other kind run the same steps.
    switch (this.kind) {
      default:
      {
          h14 localConnection1 = this.connection;
          int j = this.streamId;
          localConnection1.x.getClass();
          try
          {
              if (false) {
                  throw (IOException) null;
              }
              // If H throws IOException, the removal from Q is skipped, because it comes after H
              // in the same try block.
              localConnection1.O.H(j, c13.CANCEL);
              // The lock is the connection object itself, not this task.
              synchronized (localConnection1)
              {
                  localConnection1.Q.remove(j);
                  Unit unit = Unit.INSTANCE;
              }
          }
          catch (IOException localIOException)
          {
              // a failed reset is ignored
          }
          return Unit.INSTANCE;
      }
      case 0:
      {
          h14 localConnection2 = this.connection;
          int k = this.streamId;
          localConnection2.x.getClass();
          try
          {
              if (false) {
                  throw (IOException) null;
              }
              localConnection2.O.H(k, c13.CANCEL);
              synchronized (localConnection2)
              {
                  localConnection2.Q.remove(k);
                  Unit unit = Unit.INSTANCE;
              }
          }
          catch (IOException localIOException)
          {
              // a failed reset is ignored
          }
          return Unit.INSTANCE;
      }
    }
  }
}
