/*
 * Suspension state for PrefsLoader.collect. On resumption it records the result, sets the sign bit
 * of label to mark re-entry and calls collect(null, this) again.
 */
package unnamed;

public final class SingleValueContinuation extends InterceptingContinuation
{
    public Object result;
    public int label;

    public final PrefsLoader owner;

    public SingleValueContinuation(PrefsLoader owner, Continuation3 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
