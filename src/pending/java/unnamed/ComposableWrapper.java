/*
 * Turns a two-argument composable call into a call to ComposeUtils.addConfigContent. It passes the
 * five values captured at construction plus the composer, with the flags reshaped by
 * SearchComposables.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements BinaryFunction {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer fails here with ClassCastException before any content
        // is added.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in changedFlags before spreading; the incoming changed value is
        // ignored.
        ComposeUtils.addConfigContent(this.state, this.content, this.start, this.end, this.typography, composer2, SearchComposables.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fields are set once, so every invoke renders with the same captured values.
     */
    public ComposableWrapper(AddConfig addConfig, Mapper mapper, ThunkSupplier thunkSupplier, ThunkSupplier thunkSupplier2, Chainable chainable, int changedFlags) {
        this.state = addConfig;
        this.content = mapper;
        this.start = thunkSupplier;
        this.end = thunkSupplier2;
        this.typography = chainable;
        this.changedFlags = changedFlags;
    }

    public final AddConfig state;
    public final Mapper content;
    public final ThunkSupplier start;
    public final ThunkSupplier end;
    public final Chainable typography;
    public final int changedFlags;
}
