/*
 * Adapts a two-argument function and a one-argument callback to StateSaver. save forwards its
 * scope and value to the function, restore forwards its value to the callback, and each returns
 * whatever was produced.
 */
package unnamed;

public final class DualInvoker implements StateSaver {
    public final TwoArgFunction action;
    public final Callback transform;

    public DualInvoker(TwoArgFunction action, Callback transform) {
        this.action = action;
        this.transform = transform;
    }

    @Override
    public final Object save(SaveScope arg1, Object arg2) {
        return this.action.invoke(arg1, arg2);
    }

    @Override
    public final Object restore(Object arg1) {
        return this.transform.invoke(arg1);
    }
}
