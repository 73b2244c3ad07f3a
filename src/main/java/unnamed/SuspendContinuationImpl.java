package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {

    public boolean flag;
    public long timestamp;
    public Object result;
    public ApiCardColumn source;
    public CardList cursor;
    public int label;

    public final TodoRepository owner;

    public SuspendContinuationImpl(TodoRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming stores the result, sets label's sign bit and re-enters buildDetail with this
        // continuation; the other fields are not touched here.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object buildDetail = owner.buildDetail((ApiCardColumn) null, false, this);
        return buildDetail;
    }
}
