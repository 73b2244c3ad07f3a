package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.HttpClient;
import io.ktor.client.statement.HttpResponse;

import java.util.List;

public final class GetAllPagesContinuation extends ContinuationImpl {
    public HttpClient stateHolder;
    public Object result;
    public int flags;
    public List pendingList;
    public List resultList;
    public HttpResponse owner;
    public short shortState;
    public final TodoApi caller;

    public GetAllPagesContinuation(TodoApi todoApi, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.caller = todoApi;
    }

    @Override // unnamed.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps every other bit already in flags and adds only the sign bit.
        this.flags |= Integer.MIN_VALUE;
        TodoApi todoApi = this.caller;
        return todoApi.getAllPages(null, this);
    }
}
