/*
 * Wraps a single Element as a StateFlowUtils subtype, with no added behaviour.
 */
package unnamed;

public final class WrappedElement extends StateFlowUtils {
    public final Element element;

    public WrappedElement(Element element) {
        this.element = element;
    }
}
