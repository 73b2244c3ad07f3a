/*
 * Draws every element of a list into a GridDrawer scope, with the mode picking the call. Modes 0
 * and 1 draw each GridItem through drawItem at 0, 0, mode 3 uses drawItemIn, and other modes use
 * drawItemBounds. Mode 2 treats the elements as positioned GridRows and draws each child at its
 * stored offset plus the row origin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ListDrawer implements Callback
{
    /**
     * Holds GridItems for every mode except 2, which expects GridRows.
     */
    public final ArrayList items;
    public final byte mode;

    public ListDrawer(ArrayList _items, byte b)
    {
        this.mode = b;
        this.items = _items;
    }

    @Override
    public final Object invoke(Object scope)
    {
        switch(mode)
        {
            case 0:
                {
                    GridDrawer gridDrawer1 = (GridDrawer) scope;
                    ArrayList spans = items;
                    // The size is read once, so any elements added while drawing are not visited.
                    int size = spans.size();
                    for(int n = 0; n < size; ++n)
                    {
                        GridDrawer.drawItem(gridDrawer1, (GridItem) spans.get(n), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GridDrawer gridDrawer1 = (GridDrawer) scope;
                    ArrayList spans = items;
                    int size = spans.size();
                    for(int k = 0; k < size; ++k)
                    {
                        GridDrawer.drawItem(gridDrawer1, (GridItem) spans.get(k), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    GridDrawer gridDrawer1 = (GridDrawer) scope;
                    ArrayList spans = items;
                    int size = spans.size();
                    for(int j = 0; j < size; ++j)
                    {
                        GridRow r = (GridRow) spans.get(j);
                        List list = r.children;
                        boolean r1 = r.reversed;
                        // MIN_VALUE means the row was never positioned; this case goes to
                        // Preconditions.fail before the row's offsets are read.
                        if(r.position == Integer.MIN_VALUE)
                        {
                            Preconditions.fail("position() should be called first");
                        }
                        int inner = list.size();
                        for(int i = 0; i < inner; ++i)
                        {
                            GridItem item = (GridItem) list.get(i);
                            // Offsets are stored as consecutive (x, y) pairs
                            int[] or = r.offsets;
                            // Child i's offset sits at offsets[2i] and offsets[2i+1]; for example,
                            // child 2 reads offsets[4] and offsets[5].
                            int x = or[i << 1];
                            int y = or[(i << 1) + 1];
                            // y is masked to 32 bits so a negative y does not sign-extend over x.
                            // For example, x 5 and y -3 pack as 0x00000005FFFFFFFD before the
                            // origin is added.
                            long offset0 = PackedIntPair.plus(((long) x << 32) | ((long) y & 0xFFFFFFFFL), r.origin);
                            // The row's reversed flag selects drawSelectedItem instead of
                            // drawItemAt.
                            if(r1)
                            {
                                GridDrawer.drawSelectedItem(gridDrawer1, item, offset0);
                            }
                            else
                            {
                                GridDrawer.drawItemAt(gridDrawer1, item, offset0);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    GridDrawer gridDrawer1 = (GridDrawer) scope;
                    ArrayList spans = items;
                    int size = spans.size();
                    for(int a = 0; a < size; ++a)
                    {
                        // Each item is drawn with null and 12 passed through to drawItemIn.
                        GridDrawer.drawItemIn(gridDrawer1, (GridItem) spans.get(a), 0, 0, null, 12);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GridDrawer gridDrawer1 = (GridDrawer) scope;
                    ArrayList spans = items;
                    int size = spans.size();
                    for(int index = 0; index < size; ++index)
                    {
                        GridDrawer.drawItemBounds(gridDrawer1, (GridItem) spans.get(index), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
