/*
 * Resumption state for DataSource2.fetch: invokeSuspend saves the resume value in result, sets the
 * sign bit of label, and calls fetch again with a null argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DataSourceFetchContinuation extends InterceptingContinuation {

    public Object result;
    public int label;
    public final DataSource2 this$0;

    public DataSourceFetchContinuation(DataSource2 dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.fetch(null, this);
    }

}
