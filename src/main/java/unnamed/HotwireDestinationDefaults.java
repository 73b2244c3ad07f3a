/*
 * Extends the Hotwire destination contract with a shared default-destination constant and a no-op
 * visibility hook that implementers may override.
 */
package unnamed;

import dev.hotwire.navigation.destinations.HotwireDestination;

public interface HotwireDestinationDefaults extends HotwireDestination {
    DefaultDestinations defaultDestination = DefaultDestinations.instance; // static field

    default void onVisibilityChanged(boolean visible) {
    }
}
