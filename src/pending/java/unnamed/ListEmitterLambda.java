package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

import kotlin.Unit;

public final class ListEmitterLambda extends SuspendLambda implements BinaryFunction {
    public Object input;
    // Selects which of the two merged lambda bodies runs
    public final byte kind;
    public final ListOwner owner;

    public ListEmitterLambda(ListOwner viewModel, Continuation3 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = viewModel;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        // Any kind other than 0 builds a kind-1 copy. Both copies keep the same owner, so repeated
        // invocations share it.
        switch (this.kind) {
            case 0:
                ListEmitterLambda listEmitterLambda = new ListEmitterLambda(this.owner, continuation, (byte) 0);
                listEmitterLambda.input = obj;
                return listEmitterLambda;
            default:
                ListEmitterLambda listEmitterLambda2 = new ListEmitterLambda(this.owner, continuation, (byte) 1);
                listEmitterLambda2.input = obj;
                return listEmitterLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ListEmitterLambda) create((List) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ListEmitterLambda) create((TodoDraft) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                List list = (List) this.input;
                ListOwner listOwner = this.owner;
                // The 11 given to MultiActionCallback selects its behavior, and the list is
                // captured for the owner to apply.
                listOwner.updateState(new MultiActionCallback(listOwner, list, (byte) 11));
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                TodoDraft todoDraft = (TodoDraft) this.input;
                StateHolder stateHolder = this.owner;
                MutableStateFlow mutableState = (MutableStateFlow) stateHolder.mutableState;
                Object value;
                // Compare-and-set loop: it rereads the current state and retries until no other
                // writer has changed it in between, so a concurrent update is not lost.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, ScreenState.copy((ScreenState) value, null, todoDraft != null ? stateHolder.mapError(todoDraft) : null, null, 5)));
                return Unit.INSTANCE;
        }
    }
}
