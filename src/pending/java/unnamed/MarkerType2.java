/*
 * Adds no members of its own and only extends Iterator2.
 */
package unnamed;

public interface MarkerType2 extends Iterator2 {
}
