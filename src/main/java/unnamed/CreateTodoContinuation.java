package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateTodoContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final TodoApi repository;

    public CreateTodoContinuation(TodoApi repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to createTodo as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createTodo(null, null, null, this);
    }
}
