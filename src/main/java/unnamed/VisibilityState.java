/*
 * Mutable flags where active means enabled and either visible or forced.
 */
package unnamed;

public final class VisibilityState {
    public boolean enabled;
    public boolean visible;
    public boolean forced;

    public final boolean isActive() {
        boolean isVisible = (forced || visible);
        return isVisible && enabled;
    }
}
