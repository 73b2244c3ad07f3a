package unnamed;

import org.slf4j.Marker;

/**
 * Has no members, so instances carry only their type.
 */
public final class NoOpMarker implements Marker {
}
