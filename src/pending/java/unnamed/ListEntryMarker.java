/*
 * Marker interface extending BaseEntry that declares no methods of its own.
 */
package unnamed;

public interface ListEntryMarker extends BaseEntry {
}
