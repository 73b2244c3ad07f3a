/*
 * An SVG selector test that matches when a node is the only child of its parent, or the only child
 * with a given node name. Nodes without a parent always match.
 */
package unnamed;

import java.util.List;

public final class OnlyOfTypeMatcher implements Matcher {
    public final boolean ofType;
    public final String typeName;

    public OnlyOfTypeMatcher(boolean z, String str) {
        this.ofType = z;
        this.typeName = str;
    }

    @Override
    public final boolean matches(SvgReference svgReference) {
        int i;
        boolean z = this.ofType;
        String str = this.typeName;
        // When type matching is on and no name was given, the node's own name is used, so it must
        // be the only sibling of its own kind.
        if (z && str == null) {
            str = svgReference.getNodeName();
        }
        // With no parent, the count is set to 1, so a root node always matches.
        SvgContainer container = svgReference.parent;
        if (container != null) {
            i = 0;
            for (SvgNode node : (List<SvgNode>) container.getChildren()) {
                SvgReference svgReference2 = (SvgReference) node;
                // A null name counts every child. Otherwise only children with an equal node name
                // are counted, and the node itself is among them.
                if (str != null && !svgReference2.getNodeName().equals(str)) {
                    continue;
                }
                i++;
            }
        } else {
            i = 1;
        }
        // Matches only when the count is exactly 1. For example, under a parent with two rect
        // children and one circle, the circle matches for circle but neither rect matches for
        // rect.
        return i == 1;
    }

    public final String toString() {
        if (this.ofType) {
            return StringConcat.concat3("only-of-type <", this.typeName, ">");
        }
        return "only-child";
    }
}
