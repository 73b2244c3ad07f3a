/*
 * Function object for semaphore segment creation: given a segment id and the previous segment, it
 * returns a new SemaphoreSegment built from both with a third argument of 0.
 */
package unnamed;

import kotlinx.coroutines.sync.SemaphoreSegment;

public final class CreateSegmentFunction extends kn3 implements om3 {
    /**
     * Shared singleton with arity 2, matching the two values invoke expects.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // unnamed.om3
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) obj2;
        int i = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, segment, 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
