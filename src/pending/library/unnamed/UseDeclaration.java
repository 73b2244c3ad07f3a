package unnamed;

/**
 * An SVG use element: a target reference and four lengths, reported under the node name "use".
 */
public final class UseDeclaration extends GroupElement {
    public String target;
    public SvgLength first;
    public SvgLength second;
    public SvgLength third;
    public SvgLength fourth;

    @Override
    public final String getNodeName() {
        return "use";
    }
}
