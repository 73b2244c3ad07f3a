package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UpdateTodoContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TodoApi this$0;

    public UpdateTodoContinuation(TodoApi todoApi, Continuation continuation) {
        super(continuation);
        this.this$0 = todoApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Keeps the resume value and sets the sign bit of label before re-entering updateTodo
        // with this continuation.
        this.label |= 0x80000000;
        return this.this$0.updateTodo(null, null, null, this);
    }

}
