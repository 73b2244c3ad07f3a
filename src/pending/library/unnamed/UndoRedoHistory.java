/*
 * Holds a bounded undo and redo history as two observable lists seeded from given operations. The
 * constructor checks the capacity and that both initial lists fit in it together before filling
 * the stacks.
 */
package unnamed;

import java.util.List;

public final class UndoRedoHistory {
    public final int capacity;
    public final ObservableStateList undoStack;
    public final ObservableStateList redoStack;

    public UndoRedoHistory(int capacity, List undoOperations, List redoOperations) {
        this.capacity = capacity;
        // The check admits zero, so a capacity of 0 with two empty lists passes.
        if (!(capacity >= 0)) {
            Requirements.fail("Capacity must be a positive integer");
        }
        // Example: capacity 10 accepts 6 undo and 4 redo operations but fails 6 and 5.
        if (!(redoOperations.size() + undoOperations.size() <= capacity)) {
            Requirements.fail("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        ObservableStateList snapshotStateList = new ObservableStateList();
        snapshotStateList.addAll(undoOperations);
        this.undoStack = snapshotStateList;
        ObservableStateList snapshotStateList2 = new ObservableStateList();
        snapshotStateList2.addAll(redoOperations);
        this.redoStack = snapshotStateList2;
    }
}
