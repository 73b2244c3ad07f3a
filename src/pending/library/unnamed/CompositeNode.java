/*
 * Combines a list of nodes into one r19 by fanning each call out to the children. The process
 * methods pass their arguments straight through. The collect methods join each child's list into a
 * fresh ArrayList in child order, and reduceBounds threads a tb7 through the children as an
 * accumulator. The list is kept by reference, so later changes to it show up in later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Forwards every call to each of its children in order.
public final class CompositeNode implements r19 {
    /**
     * Every element must be a CompositeNode, because each method casts to it. With an empty list,
     * the process calls do nothing, the collect calls return an empty list, and reduceBounds
     * returns initial unchanged.
     */
    public final List children;

    public CompositeNode(List children) {
        this.children = children;
    }

    /**
     * All children get the same list object, so anything one child adds to it is seen by the next.
     */
    public final void process(l06 sink, ArrayList list, s38 sessionOverride) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((CompositeNode) it.next()).process(sink, list, sessionOverride);
        }
    }

    public final void processWith(l06 sink, k76 key, ArrayList list, s38 sessionOverride) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((CompositeNode) it.next()).processWith(sink, key, list, sessionOverride);
        }
    }

    public final void processList(l06 sink, k76 key, List list, s38 sessionOverride) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((CompositeNode) it.next()).processList(sink, key, list, sessionOverride);
        }
    }

    public final void processAll(l06 sink, k76 key, ArrayList list, s38 sessionOverride) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((CompositeNode) it.next()).processAll(sink, key, list, sessionOverride);
        }
    }

    public final ArrayList collectEntries(l06 pool, s38 sessionOverride) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            // With children returning [a1] and [b1, b2], the result is [a1, b1, b2].
            uf1.addAll(arrayList, ((CompositeNode) it.next()).collectEntries(pool, sessionOverride));
        }
        return arrayList;
    }

    public final ArrayList collectFrames(l06 pool, s38 sessionOverride) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            uf1.addAll(arrayList, ((CompositeNode) it.next()).collectFrames(pool, sessionOverride));
        }
        return arrayList;
    }

    public final ArrayList collectGroups(l06 pool, s38 sessionOverride) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            uf1.addAll(arrayList, ((CompositeNode) it.next()).collectGroups(pool, sessionOverride));
        }
        return arrayList;
    }

    /**
     * With children A then B, the result is B.reduceBounds(pool, A.reduceBounds(pool, initial, s),
     * s).
     */
    public final tb7 reduceBounds(l06 pool, tb7 initial, s38 sessionOverride) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            initial = ((CompositeNode) it.next()).reduceBounds(pool, initial, sessionOverride);
        }
        return initial;
    }
}
