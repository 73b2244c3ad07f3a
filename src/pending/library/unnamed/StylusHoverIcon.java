/*
 * Delegating layout node that accepts only kinds 3 and 4 and identifies itself in traversal by a
 * fixed class-name string.
 */
package unnamed;

public final class StylusHoverIcon extends DelegatingLayoutNode {

    @Override
    public final boolean isSupportedKind(int kind) {
        return kind == 3 || kind == 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(tk icon, BoundsExpansion owner) {
        super(icon, owner);
    }
}
