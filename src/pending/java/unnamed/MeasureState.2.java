/*
 * Holds mutable measurement bookkeeping for a LayoutNode owner in public fields, with no methods
 * to check values or order updates.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;

/**
 * Starts with no offsets, unresolved, state 0 and no children.
 */
public final class MeasureState {
    public int count;
    public int index;
    public boolean dirty;
    public LayoutNode owner;
    public int size;
    public int minimum;
    public int maximum;
    public int[] offsets = null;
    public boolean resolved = false;
    public int state = 0;

    /**
     * A raw list: elements are untyped, and only the reference is final.
     */
    public final ArrayList children = new ArrayList<>();
}
