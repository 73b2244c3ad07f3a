/*
 * Draw node that draws each item in the animator's list at an offset from that item's old
 * coordinates, skipping items without coordinates, and then calls scope.a(). Y0 stores this node
 * in the animator. Z0 calls animator.e(), sets its b to null and sets its c to -1. Equality and
 * hashing follow the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends c06 implements ms2 {
    public e45 animator;

    @Override
    public final void I0(bz4 scope) {
        q01 context = scope.a;
        ArrayList items = this.animator.i;
        int size = items.size();
        // The size is read once, so items added during the loop are not visited.
        for (int index = 0; index < size; index++) {
            a45 itemInfo = (a45) items.get(index);
            ot3 oldLayoutCoordinates = itemInfo.o;
            if (oldLayoutCoordinates != null) {
                long position = itemInfo.m;
                // Each long packs two ints, one in the high 32 bits and one in the low. Position
                // (10, 5) with origin (4, 2) gives f = 6 and f2 = 3.
                long origin = oldLayoutCoordinates.t;
                // Shift by the item's offset from its old coordinates while it is drawn, then shift back.
                float f = (float) (int) (position >> 32) - (int) (origin >> 32);
                float f2 = (float) (int) (position & 0xffffffffL) - (int) (origin & 0xffffffffL);
                ((l61) context.c.c).E(f, f2);
                try {
                    // The finally block applies the opposite shift even if drawing throws, so
                    // later items and scope.a() start unshifted.
                    is3.r0(scope, oldLayoutCoordinates);
                } finally {
                    ((l61) context.c.c).E(-f, -f2);
                }
            }
        }
        scope.a();
    }

    @Override
    public final void Y0() {
        this.animator.j = this;
    }

    @Override
    public final void Z0() {
        e45 animator = this.animator;
        animator.e();
        animator.b = null;
        animator.c = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        if (!eh4.A(this.animator, ((DisplayingDisappearingItemsNode) other).animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
