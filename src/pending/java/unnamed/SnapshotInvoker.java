/*
 * Callback that attaches a BackgroundBorderDrawer to the given ModifierList. The shape and density
 * are fixed; the elevation and size come from two holders.
 */
package unnamed;

public final class SnapshotInvoker implements Callback {

    public final ShapeSpec shape;
    public final float density;
    public final MutableValueHolder source;
    public final ValueHolder4 state;

    public SnapshotInvoker(ShapeSpec shape, float density, MutableValueHolder source, ValueHolder4 state) {
        this.shape = shape;
        this.density = density;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        ModifierList scope = (ModifierList) input;
        scope.getClass();
        // Both holders are read on each call, so the drawer reflects their current values; the
        // casts throw if they hold other types.
        Elevation path = (Elevation) this.source.getValue();
        long value = ((SizeValue) this.state.getValue()).value;
        return scope.attach(new BackgroundBorderDrawer(this.shape, this.density, value, path));
    }
}
