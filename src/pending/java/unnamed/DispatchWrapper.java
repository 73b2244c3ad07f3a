/*
 * Holds the arguments needed to rerun one of two composables. When invoked with a composer, kind 0
 * renders a TableSpec through renderTable, and any other kind renders a MessageFormatter through
 * renderMessage, each with the same theme and flags.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchWrapper implements BinaryFunction {
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                TableSpec table = (TableSpec) this.target;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The incoming changed value is unboxed but ignored. The stored changedFlags get
                // their low bit set before spreadBits, and flags are passed on as stored.
                ComposeHelper.renderTable(table, this.theme, composer2, SearchComposables.spreadBits(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                MessageFormatter message = (MessageFormatter) this.target;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                ComposableLambdaFactory.renderMessage(message, this.theme, composer3, SearchComposables.spreadBits(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public DispatchWrapper(Object target, Chainable chainable, int changedFlags, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.theme = chainable;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    public final byte kind;
    public final Object target;
    public final Chainable theme;
    public final int changedFlags;
    public final byte flags;
}
