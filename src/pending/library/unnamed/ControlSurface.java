/*
 * SurfaceNode that must bind a Picker; by default it reports visible, not selected and not
 * expanded.
 */
package unnamed;

/** @noinspection unused*/
public interface ControlSurface extends SurfaceNode {
    void bindListener(Picker picker);

    default boolean isVisible() {
        return true;
    }

    default boolean isSelected() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }
}
