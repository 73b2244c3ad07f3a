package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A change a list shows at once, before the server has it: apply gives the list state with the
 * change made, send makes the request, and isApplied tells whether a state already shows it.
 */
public abstract class OptimisticAction {
    public abstract boolean isApplied(Object state);

    public abstract Object send(Continuation continuation, Object client);

    public abstract Object apply(Object state);
}
