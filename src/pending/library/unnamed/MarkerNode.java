/*
 * SVG marker node holding its reference point, size, visibility and z-index in mutable fields.
 * getKind reports "marker".
 */
package unnamed;

/**
 * SVG {@code <marker>} element.
 */
public final class MarkerNode extends SvgContainerElement implements SvgNotDirectlyRendered {

    public boolean visible;
    public SvgLength refX;
    public SvgLength refY;
    public SvgLength markerWidth;
    public SvgLength markerHeight;

  @Override
  public final String getKind() {
    return "marker";
  }

    public Float zIndex;
}
