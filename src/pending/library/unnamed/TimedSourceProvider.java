/*
 * Declares two lookups keyed by NodeCoordinates, one returning a long and one a FloatRect, plus a
 * getClock accessor.
 */
package unnamed;

public interface TimedSourceProvider {
    long getTimeMillis(NodeCoordinates nodeCoordinates);
    FloatRect getTimeSource(NodeCoordinates nodeCoordinates);
    TextContextMenuData getClock();
}
