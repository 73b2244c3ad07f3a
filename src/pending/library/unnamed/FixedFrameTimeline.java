/*
 * Gives a timeline length from fixed start and duration values in seconds, multiplied by 1,000,000
 * and ignoring all three frame arguments.
 */
package unnamed;

public interface FixedFrameTimeline extends FalseByDefault {

    int getDurationSeconds();

    int getStartSeconds();

    @Override
    default long getTimelineDurationNanos(FrameInfo currentUno, FrameInfo ignoredDos, FrameInfo ignoredTres) {
        int startSeconds = getStartSeconds();
        // Start 2 and duration 3 give (2 + 3) * 1000000 = 5,000,000.
        return ((long) (startSeconds + getDurationSeconds())) * 1000000L;
    }
}
