/*
 * Adds a style getter to the two node interfaces it extends.
 */
package unnamed;

public interface StyledNode extends NodeDescriptor, ExtendedMarker {
    NodeStyle getStyle();
}
