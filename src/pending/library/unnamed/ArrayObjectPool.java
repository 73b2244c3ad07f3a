/*
 * Fixed-capacity stack of reusable objects backed by an array, 256 slots by default. acquire pops
 * the most recently stored item, or returns null when the pool is empty. recycle and b push onto
 * the top while room remains, and b also rejects an instance that is already present by identity.
 */
package unnamed;

public class ArrayObjectPool implements d47 {
    public final Object[] items;
    public int size;

    public ArrayObjectPool() {
        this.items = new Object[256];
    }

    public ArrayObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            ThrowHelper.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxPoolSize];
    }

    public final void recycle(Object obj) {
        int count = this.size;
        Object[] pool = this.items;
        // When the pool is full, the object is not kept; recycle does no duplicate check, unlike
        // b.
        if (count < pool.length) {
            pool[count] = obj;
            this.size = count + 1;
        }
    }

    @Override
    public Object acquire() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int last = count - 1;
        Object[] pool = this.items;
        Object obj = pool[last];
        obj.getClass();
        // Clearing the slot removes the pool's reference, so the handed-out object is no longer
        // held by the array.
        pool[last] = null;
        this.size--;
        return obj;
    }

    @Override
    public boolean b(Object instance) {
        instance.getClass();
        int count = this.size;
        int index = 0;
        while (true) {
            Object[] pool = this.items;
            if (index < count) {
                // The check uses identity, not equals(), and scans linearly, so its cost grows
                // with size.
                if (pool[index] != instance) {
                    index++;
                } else {
                    ThrowHelper.throwIllegalState("Already in the pool!");
                    return false;
                }
            } else {
                int next = this.size;
                // When the pool is full, b returns false and the caller keeps the instance.
                if (next >= pool.length) {
                    return false;
                }
                pool[next] = instance;
                this.size = next + 1;
                return true;
            }
        }
    }
}
