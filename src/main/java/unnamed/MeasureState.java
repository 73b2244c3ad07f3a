package unnamed;

/** @noinspection unused*/
public final class MeasureState {

    public long totalBytes;
    public long usedBytes;
    public long peakBytes;

    // A quarter of count plus three quarters of splitCount; count is returned unchanged when splitCount is zero.
    public static long scaleBySplit(long count, long splitCount) {
        if (splitCount == 0L) {
            return count;
        }
        // Division happens before multiplying, so splitCount 10 gives 2*3 = 6, not 7; count 10
        // adds 2, for 8.
        long splitShare = (splitCount / 4L) * 3L;
        long countShare = count / 4L;
        return countShare + splitShare;
    }

    public int sampleCount;

    public long freeBytes;
}
