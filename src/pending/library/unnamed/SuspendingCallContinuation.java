/*
 * Continuation for a suspending call to FileEditorAdapter.runAllCollectingErrors. On resume it
 * stores the result, sets the sign bit of labelState, and calls that method again with itself as
 * the continuation, following the usual Kotlin coroutine resume pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendingCallContinuation extends Continuation3 {
    public ArrayList collected;
    public ValueHolder state;
    public Iterator pendingIterator;
    public Object resultValue;
    public int labelState;
    public final FileEditorAdapter owner;

    public SuspendingCallContinuation(FileEditorAdapter owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.runAllCollectingErrors(null, null, this);
    }
}
