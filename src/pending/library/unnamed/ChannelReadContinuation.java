/*
 * Keeps the state of a suspended AvatarLoader.readChannel call between suspensions, including the
 * buffer, channel, position and destination. On resumption, invokeSuspend stores the result and
 * calls readChannel again with this object as its continuation.
 */
package unnamed;

import java.nio.channels.SeekableByteChannel;

public final class ChannelReadContinuation extends InterceptingContinuation {
    public Object buffer;
    public SeekableByteChannel channel;
    public BooleanHolder scope;
    public int stateLabel;
    public Object destination;
    public long position;
    public Object result;

    // Stores the resumed result, flags the resumption and re-enters the suspending read
    @Override
    public final Object invokeSuspend(Object resumeResult) {
        result = resumeResult;
        // Sets the sign bit of stateLabel while leaving its lower bits as they were.
        stateLabel |= Integer.MIN_VALUE;
        return AvatarLoader.readChannel(null, null, 0L, this);
    }

    public ChannelReadContinuation(Continuation3 continuation) {
        super(continuation);
    }
}
