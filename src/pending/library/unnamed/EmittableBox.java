/*
 * A box node with a modifier, a content alignment and the child list c that it inherits from cw2.
 * Method a makes a new box with the same modifier and alignment and fills its list with the result
 * of a on each child. b replaces the modifier, and c returns it.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableBox extends cw2 {
    public vr3 modifier = tr3.a;
    public xe contentAlignment = xe.c;

    public EmittableBox() {
        super(3);
    }

    @Override
    public final qv2 a() {
        EmittableBox newInstance = new EmittableBox();
        newInstance.modifier = this.modifier;
        newInstance.contentAlignment = this.contentAlignment;
        
        // The list is sized from this.c, with 10 as the fallback. Each entry is the result of
        // child.a() rather than the child object itself, so the two boxes do not share list
        // entries.
        ArrayList<qv2> copiedChildren = new ArrayList<qv2>(pf1.collectionSizeOrDefault(this.c, 10));
        for (qv2 child : (ArrayList<qv2>) this.c) {
            copiedChildren.add(child.a());
        }
        // Children are added only after the whole copy list is built, so the new node's list is
        // filled in one step.
        newInstance.c.addAll(copiedChildren);
        return newInstance;
    }

    @Override
    public final void b(vr3 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final vr3 c() {
        return this.modifier;
    }

    @Override
    public final String toString() {
        return "EmittableBox(modifier=" + this.modifier + ", contentAlignment=" + this.contentAlignment + "children=[\n" + d() + "\n])";
    }
}
