/*
 * Marker interface that adds no members to ValueResolver, giving its implementers a second type to
 * be matched by.
 */
package unnamed;

public interface BaseMarker extends ValueResolver {
}
