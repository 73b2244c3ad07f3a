/*
 * Records the resumed value and state for one suspended getTileMetadata call, then re-enters that
 * method with a null first argument and itself as the continuation.
 */
package unnamed;

// Continuation state for a suspended TileMetadataSource.getTileMetadata call.
public final class SuspendWrapper3 extends Continuation3 {
    public final TileMetadataSource owner;
    public Object result;
    public int label;

    public SuspendWrapper3(TileMetadataSource owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit; the lower bits of label are kept as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTileMetadata(null, this);
    }
}
