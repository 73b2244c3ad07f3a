/*
 * Declares an empty, stateless final class whose only feature is implementing MarkerInterface.
 */
package unnamed;

public final class PlaceholderSerializable implements MarkerInterface {
}
