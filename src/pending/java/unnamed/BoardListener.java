/*
 * Marker interface: a BaseListener subtype that adds no members.
 */
package unnamed;

public interface BoardListener extends BaseListener {
}
