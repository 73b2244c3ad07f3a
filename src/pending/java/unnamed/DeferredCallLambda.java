/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * composer. The constructor used sets a variant byte that picks the target. The ItemGroup form
 * sets 1 and later calls CommonUtils.drawItemGroup, and the two-MessageFormatter form sets 0 and
 * calls ComposeHelper.showDetails. The Object-typed fields hold different types per variant and
 * are cast back at call time.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

// Lambda capturing multiple parameters from call site for deferred invocation
public final class DeferredCallLambda implements BinaryFunction {
    public final Object second;
    public final Object third;
    public final Object receiver;
    public final boolean flagC;
    public final int flags;
    public final MessageFormatter first;
    public final boolean flagF;
    public final Mapper callback;
    public final ThunkSupplier host;
    /**
     * 0 selects showDetails and any other value selects drawItemGroup, with second, third and
     * receiver cast to the types that variant's constructor stored.
     */
    public final byte variant;

    public DeferredCallLambda(ItemGroup second, List third, boolean flagC, MessageFormatter first, boolean flagF, Mapper callback, ThunkSupplier host, ComposeContentLambda8 receiver, int flags) {
        this.variant = 1;
        this.second = second;
        this.third = third;
        this.flagC = flagC;
        this.first = first;
        this.flagF = flagF;
        this.callback = callback;
        this.host = host;
        this.receiver = receiver;
        this.flags = flags;
    }

    public DeferredCallLambda(MessageFormatter first, MessageFormatter second, String third, boolean flagC, boolean flagF, Mapper callback, ThunkSupplier host, Chainable receiver, int flags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagC = flagC;
        this.flagF = flagF;
        this.callback = callback;
        this.host = host;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        jm1 composer;
        int bits;
        switch (variant) {
            default:
                composer = (jm1) value;
                // Throws NullPointerException if changed is null, and its value is otherwise
                // unused.
                changed.getClass();
                // Bit 1 is set in flags before spreading, so flags 4 becomes 5 before spreadBits
                // is applied.
                bits = RecordTrailerType.spreadBits(flags | 1);
                CommonUtils.drawItemGroup((ItemGroup) this.second, (List) this.third, flagC, first, flagF, callback, host, (ComposeContentLambda8) receiver, composer, bits);
                break;
            case 0:
                composer = (jm1) value;
                changed.getClass();
                bits = RecordTrailerType.spreadBits(flags | 1);
                ComposeHelper.showDetails(first, (MessageFormatter) second, (String) third, flagC, flagF, callback, host, (Chainable) receiver, composer, bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
