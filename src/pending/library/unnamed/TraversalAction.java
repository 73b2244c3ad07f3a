/*
 * Three outcomes a tree walk can return: continue, skip the current subtree, or cancel.
 */
package unnamed;

import kotlin.enums.EnumEntriesList;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    private static final EntryList $ENTRIES = new EnumEntriesList(values());
}
