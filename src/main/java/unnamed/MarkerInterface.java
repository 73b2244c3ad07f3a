package unnamed;

/** The marker PlaceholderSerializable implements; no file names a member of it. */
public interface MarkerInterface {
}
