/*
 * Interface extending km3 that adds no members.
 */
package unnamed;

public interface ItemMarker extends km3 {
}
