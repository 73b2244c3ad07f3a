/*
 * Function reference to SemaphoreConstants.createSegment with arity 2. invoke takes a segment id
 * as any Number and the previous SemaphoreSegment, and builds a new segment with that id, that
 * predecessor and 0 as the third constructor argument.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.sync.SemaphoreSegment;

public final class SemaphoreSegmentCreator extends FunctionAdapter implements BinaryFunction {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentCreator(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Accepting a Number lets an Integer or a Long id both work through longValue.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreConstants.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
