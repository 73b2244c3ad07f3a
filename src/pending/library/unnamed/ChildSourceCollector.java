/*
 * Collects strings and frame records into one list and hands it to a subclass as a string array on
 * flush. Values arrive through addValue, which keeps only String values, while containsSource and
 * addIfMatches add frame records. The value and key callbacks do nothing, and resolve always
 * returns null.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildSourceCollector implements Lookup {
    public final ArrayList items;

    public ChildSourceCollector(byte kind) {
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public final void onValue(Value value) {
    }

    @Override
    public final Codec resolve(KeyHandle handle) {
        return null;
    }

    @Override
    public final void addValue(Object value) {
        if (value instanceof String) {
            this.items.add((String) value);
        }
    }

    @Override
    public final void onKey(KeyHandle key, KeyData value) {
    }

    /**
     * Depth-first search for tree under node. On success, each node on the path records an entry,
     * innermost first; for example, A holding B holding tree adds B's entry and then A's. A node
     * without a child list counts as a match at the given level. Any child that is neither a
     * Selectable nor a SelectorNode is reported and ends the search with false.
     */
    public final boolean containsSource(int level, SelectorNode node, Object tree) {
        ArrayList group = node.children;
        if (group == null) {
            this.addEntry(level, node, null);
            return true;
        }
        else {
            int size = group.size();
            for(int index = 0; index < size; ++index) {
                Object child = group.get(index);
                if (child instanceof Selectable) {
                    if (child == tree) {
                        this.addEntry(0, node, child);
                        return true;
                    }
                } else {
                    if (!(child instanceof SelectorNode)) {
                        Diagnostics.report(child, "Unexpected child source info ");
                        return false;
                    }

                    if (this.containsSource(level, (SelectorNode) child, tree)) {
                        this.addEntry(0, node, child);
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public abstract void consume(String[] names);

    @Override
    public final void flush() {
        // Each item is handed over as its string form, so recorded entries fit the array too.
        String[] array = new String[this.items.size()];
        for (int index = 0; index < array.length; ++index) {
            array[index] = String.valueOf(this.items.get(index));
        }
        this.consume(array);
    }

    public final void addEntry(int level, SelectorNode node, Object detail) {
        // Only level reaches the record; node and detail are not stored.
        ComposeStackTraceFrame info = new ComposeStackTraceFrame(level, null, null);
        this.items.add(info);
    }

    public final void addIfMatches(int level, Object expected, SelectorNode node, Object target) {
        // Records only when expected equals the shared empty marker.
        if (!ComposeUtils.equalsNullSafe(expected, ComposerEmpty.INSTANCE)) {
            return;
        }
        this.addEntry(level, node, null);
    }
}
