/*
 * Stores the state of a suspended CardTableRepository.createColumn call. On resume, invokeSuspend
 * saves the incoming result, sets the sign bit of label and calls createColumn again with this
 * object, which carries that saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateColumnContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardTableRepository owner;

    public CreateColumnContinuation(CardTableRepository cardTableRepository, ContinuationImpl interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = cardTableRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createColumn(0L, 0L, null, this);
    }
}
