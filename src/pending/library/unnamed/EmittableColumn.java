/*
 * Column node in a tree of emittable elements. It holds a modifier and two alignment codes, and
 * keeps its child nodes in the inherited items list. copy builds a fresh column with the same
 * modifier and alignments, and fills it with the result of calling copy on each child, so the new
 * column holds new child objects rather than the original ones. toString prints the alignments
 * through the describe helpers and the children through joinItems.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableColumn extends IndentedListBase {
    public ValueTransform modifier;
    public int verticalAlignment;
    public int horizontalAlignment;

    public EmittableColumn() {
        super(3);
        this.modifier = EmptyModifierList.EMPTY;
        this.verticalAlignment = 0;
        this.horizontalAlignment = 0;
    }

    @Override
    public final EmittableColumn copy() {
        EmittableColumn verticalLayout = new EmittableColumn();
        // The modifier reference is shared with the original, not copied.
        verticalLayout.modifier = this.modifier;
        verticalLayout.verticalAlignment = this.verticalAlignment;
        verticalLayout.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = this.items;
        ArrayList children2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(children, 10));
        for (Object it : children) {
            // Every child must be an EmittableNode, or this cast throws.
            children2.add(((EmittableNode) it).copy());
        }
        verticalLayout.items.addAll(children2);
        return verticalLayout;
    }

    @Override
    public final void setModifier(ValueTransform modifier) {
        this.modifier = modifier;
    }

    @Override
    public final ValueTransform getModifier() {
        return this.modifier;
    }

    public final String toString() {
        return "EmittableColumn(modifier=" + this.modifier + ", verticalAlignment=" + VerticalAlignments.describe(this.verticalAlignment) + ", horizontalAlignment=" + HorizontalAlignments.describe(this.horizontalAlignment) + ", children=[\n" + joinItems() + "\n])";
    }
}
