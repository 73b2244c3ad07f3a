/*
 * Layout policy that sizes itself to its largest child: each intrinsic query returns the largest
 * child value, or 0 with no children. measure sizes the layout to the widest and tallest measured
 * child. It also stores that size, packed into one long, in the shared state holder. The
 * lookaheadDone flag, once set, limits which later passes may write that size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LookaheadMeasurePolicy implements LayoutPolicy {
    public final StateHolder stateHolder;
    public boolean lookaheadDone;

    public LookaheadMeasurePolicy(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }

        int result = ((Item) list.get(0)).maxIntrinsicWidth(i);

        // The early return at lastIndex gives the same value as the return after the loop.
        for (int i1 = 1, lastIndex = CollectionUtils.getLastIndex(list); i1 <= lastIndex; i1++) {
            int intResult = ((Item) list.get(i1)).maxIntrinsicWidth(i);
            if (intResult > result) {
                result = intResult;
            }

            if (i1 == lastIndex) {
                return result;
            }
        }

        return result;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }

        int result = ((Item) list.get(0)).maxIntrinsicHeight(i);

        for (int i1 = 1, lastIndex = CollectionUtils.getLastIndex(list); i1 <= lastIndex; i1++) {
            int intResult = ((Item) list.get(i1)).maxIntrinsicHeight(i);
            if (intResult > result) {
                result = intResult;
            }

            if (i1 == lastIndex) {
                return result;
            }
        }

        return result;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }

        int result = ((Item) list.get(0)).minIntrinsicHeight(i);

        for (int i1 = 1, lastIndex = CollectionUtils.getLastIndex(list); i1 <= lastIndex; i1++) {
            int intResult = ((Item) list.get(i1)).minIntrinsicHeight(i);
            if (intResult > result) {
                result = intResult;
            }

            if (i1 == lastIndex) {
                return result;
            }
        }

        return result;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }

        int result = ((Item) list.get(0)).minIntrinsicWidth(i);

        for (int i1 = 1, lastIndex = CollectionUtils.getLastIndex(list); i1 <= lastIndex; i1++) {
            int intResult = ((Item) list.get(i1)).minIntrinsicWidth(i);
            if (intResult > result) {
                result = intResult;
            }

            if (i1 == lastIndex) {
                return result;
            }
        }
        return result;
    }

    // Records the packed size; once a lookahead pass has run, only lookahead passes update it
    @Override
    public final RenderableNode measure(LayoutScope layoutScope, List list, long constraints) {
        // The state is read before measuring, and the same holder receives the packed size below.
        LazyHolder lazyHolder = stateHolder.state;
        List measurables = list;
        LayoutScope measureScope = layoutScope;
        ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        int i = 0;
        int maxWidth = 0;
        int maxHeight = 0;
        for (; i < size; i++) {
            // Each child is measured with the parent's constraints unchanged.
            MeasuredItem placeable = ((Item) measurables.get(i)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }

        if (measureScope.isLookingAhead()) {
            lookaheadDone = true;
            // Width goes in the high 32 bits and height in the low 32 bits; width 100 and height
            // 50 pack to 100 << 32 | 50 = 429496729650.
            lazyHolder.setValue(
                    new PackedSize(
                            (((long)maxWidth) << 32)
                                    | (maxHeight & 4294967295L)));
        } else if (!lookaheadDone) {
            lazyHolder.setValue(
                    new PackedSize(
                            (((long)maxWidth) << 32)
                                    | (maxHeight & 4294967295L)));
        }

        // Lays out at the largest width and height with no alignment lines, passing a placement
        // lambda over the children in measure order.
        return
                measureScope.layout(
                        maxWidth,
                        maxHeight,
                        EmptyMap.INSTANCE,
                        new MultiCaseLambda(placeables, (byte) 1));
    }
}
