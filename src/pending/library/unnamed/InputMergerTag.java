/*
 * Holds the input-merging log tag, built once by Logger.tagWithPrefix.
 */
package unnamed;

public abstract class InputMergerTag {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
