/*
 * Marker interface that adds no members of its own to TagBase.
 */
package unnamed;

public interface Tagged extends TagBase {
}
