/*
 * Gradient element reported as linearGradient, carrying four length coordinates: x1, y1, x2, y2.
 */
package unnamed;

public final class LinearGradientElement extends GradientElement {
    public LengthValue x1;
    public LengthValue y1;
    public LengthValue x2;
    public LengthValue y2;

    @Override
    public final String elementName() {
        return "linearGradient";
    }
}
