/*
 * A singleton three-argument function reference. It turns a raw select result from an ErrorHandler
 * channel into a ValueHolder3, replacing the channel-closed marker with a ClosedState that carries
 * the channel's close cause.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveCatchingFunction extends FunctionReference implements TripleFunction {

    public static final SelectReceiveCatchingFunction instance = new SelectReceiveCatchingFunction(3, ErrorHandler.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object processReceiveCatching(Object channelArg, Object ignoredParam, Object selectResult) {
        final ErrorHandler channel = (ErrorHandler) channelArg;
        AtomicLongFieldUpdater updater = ErrorHandler.updater;
        channel.getClass();
        Object value_;
        // An identity check against the CHANNEL_CLOSED marker. Any other result, null included, is
        // wrapped unchanged, and the middle argument is ignored.
        if (selectResult == ChannelSymbols.CHANNEL_CLOSED) {
            value_ = new ClosedState(channel.getCloseCause());
        } else {
            value_ = selectResult;
        }
        return new ValueHolder3(value_);
    }

    public SelectReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
