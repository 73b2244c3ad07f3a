/*
 * Suspension state for ObjectStore.storeRange. On resumption it stores the result, sets the sign
 * bit of label to mark re-entry and calls storeRange(0, 0, this) again.
 */
package unnamed;

public final class IntPairContinuation extends InterceptingContinuation
{
    public Object result;
    public int label;
    public SaveScope state;

    public final ObjectStore owner;

    public IntPairContinuation(ObjectStore owner, InterceptingContinuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= 0x80000000;
        return owner.storeRange(0, 0, this);
    }
}
