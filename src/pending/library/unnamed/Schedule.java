/*
 * A contract for a value that can be sampled at any play time from a start point, with an end
 * value and a spec.
 */
package unnamed;

public interface Schedule {
    FunctionPair getSpec();

    boolean isActive();

    Object getEnd();

    long getStart();

    Object valueAt(long playTime);

    SampleResult sampleAt(long playTime);

    default boolean isAtOrAfter(long playTime) {
        // The check is inclusive, so a playTime equal to getStart() counts as reached.
        return playTime >= this.getStart();
    }
}
