package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PrefsLoader this$0;

    public DataSourceContinuation(PrefsLoader dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Keeps the resume value and sets the sign bit of label before re-entering emit with
        // this continuation.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }

}
