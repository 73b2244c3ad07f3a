/*
 * Marker interface adding nothing beyond what Iterator2 declares.
 */
package unnamed;

public interface LayoutStateProvider extends Iterator2 {}
