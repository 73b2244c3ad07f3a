/*
 * Holds two static PushSubscriptionDelegate holders, both built with byte 16. getSharedHolder
 * fills holderCache with an empty MutableNodeVector on first use, then returns the stored one.
 * createWrapper wraps an action in a DerivedStateImpl with null as its second argument.
 */
package unnamed;

public abstract class CacheHolders {
    public static final PushSubscriptionDelegate stateCache =
            new PushSubscriptionDelegate((byte) 16);
    public static final PushSubscriptionDelegate holderCache =
            new PushSubscriptionDelegate((byte) 16);

    public static MutableNodeVector getSharedHolder() {
        PushSubscriptionDelegate holder = holderCache;
        MutableNodeVector existing = (MutableNodeVector) holder.get();
        if (existing != null) {
            return existing;
        }
        MutableNodeVector fresh = new MutableNodeVector(new NodeEntry[0], 0);
        holder.set(fresh);
        return fresh;
    }

    public static DerivedStateImpl createWrapper(Action block) {
        return new DerivedStateImpl(block, null);
    }
}
