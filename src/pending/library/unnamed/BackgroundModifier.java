/*
 * ModifierSpec holding a color provider. It overrides only toString, so two instances are equal
 * only when they are the same object.
 */
package unnamed;

public final class BackgroundModifier implements ModifierSpec {
    public final fg1 colorProvider;

    public BackgroundModifier(fg1 colorProvider) {
        this.colorProvider = colorProvider;
    }

    public final String toString() {
        return "BackgroundModifier(colorProvider=" + colorProvider + ")";
    }
}
