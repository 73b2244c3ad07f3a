/*
 * Marker subtype of AuthEvent that declares no members of its own.
 */
package unnamed;

public interface ExtendedMarker2 extends AuthEvent {
}
