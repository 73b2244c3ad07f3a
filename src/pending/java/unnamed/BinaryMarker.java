/*
 * Marker interface extending BaseMarker that declares no methods of its own.
 */
package unnamed;

public interface BinaryMarker extends BaseMarker {
}
