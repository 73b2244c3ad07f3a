/*
 * Holds one log tag, built once by LogTags from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerLogging {
    public static final String TAG;

    static {
        TAG = LogTags.prefixed("ConstraintTracker");
    }
}
