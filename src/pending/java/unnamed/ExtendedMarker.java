/*
 * Marker interface that adds nothing to TypeConstructor.
 */
package unnamed;

public interface ExtendedMarker extends TypeConstructor {}
