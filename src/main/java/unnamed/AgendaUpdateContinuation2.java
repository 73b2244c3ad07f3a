package unnamed;

import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AgendaUpdateContinuation2 extends ContinuationImpl {
  public final AgendaUpdateWorker worker;
  public Iterator iterator;
  public List items;
  public List pending;
  public long timestamp;
  public String cursor;
  public Object result;
  public int label;

  public AgendaUpdateContinuation2(AgendaUpdateWorker worker, Continuation continuation) {
    super(continuation);
    this.worker = worker;
  }

  /**
   * Stores the resumed value in result, sets the sign bit of label, and calls
   * updateAccountWidgets again with this object. The 0L and null arguments are passed as they are.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE; // INT_MIN
    return worker.updateAccountWidgets(0L, null, this);
  }
}
