/*
 * Holds one shared SnapshotUtils instance, built once at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder6 {
    public static final SnapshotUtils defaults = new SnapshotUtils((byte) 15);
}
