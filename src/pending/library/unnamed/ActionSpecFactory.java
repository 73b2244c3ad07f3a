/*
 * A shared ActionSpec whose apply takes the first argument as a ThunkSupplier and registers it
 * with the state's executor. An argument of another type throws ClassCastException.
 */
package unnamed;

public final class ActionSpecFactory extends ActionSpec {
    public static final ActionSpecFactory INSTANCE = new ActionSpecFactory(0, 1, 1);

    public ActionSpecFactory(int mask, int major, int minor) {
        super(mask, major, minor);
    }

    @Override
    public final void apply(Arguments args, ActionSpecContext ctx, ActionSpecParams params,
            ActionSpecState state, ActionSpecResources resources) {
        ThunkSupplier thunk = (ThunkSupplier) args.get(0);
        state.executor.register(thunk);
    }
}
