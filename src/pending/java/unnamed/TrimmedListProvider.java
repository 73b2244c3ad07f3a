/*
 * An action whose result depends on its kind. Kind 0 returns the value of the first holder in the
 * list. Any other kind returns the list of strings with one empty entry removed from each end, if
 * present.
 */
package unnamed;

import java.util.ArrayList;

public final class TrimmedListProvider implements Action {
    public final byte kind;
    public final ArrayList list;

    public TrimmedListProvider(ArrayList list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ArrayList list = this.list;
        switch (kind) {
            case 0:
                // This reads index 0 without a size check, so an empty list throws
                // IndexOutOfBoundsException.
                return ((ValueHolder) list.get(0)).get();
            default:
                if (list.isEmpty()) {
                    return Collections2.emptyList();
                }
                // drops a leading and a trailing empty entry
                int start;
                // The leading entry is dropped only when more than one entry exists. For [""],
                // start stays 0, and the trailing check then gives limit 0, which returns an empty
                // list.
                if (((CharSequence) CollectionsKt.first(list)).length() == 0 && list.size() > 1) {
                    start = 1;
                } else {
                    start = 0;
                }
                int limit;
                // For example, ["", "a", ""] gives start 1 and limit 2, so the result is ["a"].
                // ["", ""] gives start 1 and limit 1, so the result is empty.
                if (((CharSequence) CollectionsKt.last(list)).length() == 0) {
                    limit = Collections2.getLastIndex(list);
                } else {
                    limit = Collections2.getLastIndex(list) + 1;
                }
                // subList returns a view backed by the same ArrayList, not a copy, so later
                // changes to the list show through.
                return list.subList(start, limit);
        }
    }
}
