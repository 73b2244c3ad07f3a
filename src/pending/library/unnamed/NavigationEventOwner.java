/*
 * Declares a single getter, getNavigationEventDispatcher, that returns an o96 value.
 */
package unnamed;

public interface NavigationEventOwner {
   o96 getNavigationEventDispatcher();
}
