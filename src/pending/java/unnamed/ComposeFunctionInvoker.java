/*
 * Captures the arguments of one ComposableContent.render call so they can be replayed later with a
 * supplied Composer; invoke forwards every stored field unchanged except the flags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeFunctionInvoker implements BinaryFunction {
    public final boolean enabled;
    public final Colors2 text;
    public final Callback onChange;
    public final Chainable modifier;
    public final boolean readOnly;
    public final short tag;
    public final byte mask;

    public ComposeFunctionInvoker(boolean enabled, Colors2 text, Callback onChange, Chainable modifier, boolean readOnly, int tag, int mask) {
        this.enabled = enabled;
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.readOnly = readOnly;
        // Narrowed to 16 and 8 bits, so only the low bits of larger ints are kept.
        this.tag = (short) tag;
        this.mask = (byte) mask;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored tag before passing it through RecomposeFlags.update; a
        // tag of 4 goes in as 5.
        int updatedFlags = RecomposeFlags.update(this.tag | 1);
        ComposableContent.render(this.enabled, this.text, this.onChange, this.modifier, this.readOnly, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
