/*
 * An edit operation that looks up the argument key in the state's pending map. On a match, it
 * pushes the current value onto a saved stack and makes the entry's value current. DEFAULT is a
 * shared instance built with the values 0, 1 and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetFilter extends EditOperation {
    public static final OffsetFilter DEFAULT = new OffsetFilter(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, EditState state, RememberTracker tracker) {
        // The key comes from object argument slot 0.
        ArgKey key = (ArgKey) args.getObject(0);
        MappedEntry entry;
        LookupMap lookup = state.pendingMap;
        // A null pending map counts the same as a missing key, so the state is left unchanged.
        if (lookup != null) {
            entry = (MappedEntry) lookup.get(key);
        } else {
            entry = null;
        }
        if (entry != null) {
            ArrayList arrayList = state.savedStack;
            // The saved stack is created on the first push and stays null until a key matches.
            if (arrayList == null) {
                arrayList = new ArrayList();
                state.savedStack = arrayList;
            }
            arrayList.add(state.current);
            state.current = entry.value;
        }
    }

    public OffsetFilter(int first, int second, int third) {
        super(first, second, third);
    }
}
