/*
 * Holds the resume state of a suspended assignCard call on its owner repository; invokeSuspend
 * resumes that call by calling assignCard again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssignCardContinuation extends ContinuationImpl
{

    public Object result;
    public int state;
    public final CardTableRepository owner;

    public AssignCardContinuation(CardTableRepository owner, ContinuationImpl continuation)
    {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of state before re-entering assignCard with zero and null arguments
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.assignCard(0L, 0L, null, this);
    }

}
