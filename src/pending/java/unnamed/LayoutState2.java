/*
 * An i68 record holding its parent node plus measured and placed flags, all of them mutable.
 */
package unnamed;

public final class LayoutState2 extends i68 {
    public ParentNode parent;
    public boolean isMeasured;
    public boolean isPlaced;
}
