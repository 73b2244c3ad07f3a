/*
 * Timeout node whose state byte is changed by release and resetState only while they hold the
 * class-wide ReentrantLock. release moves state from 0 to 1 and hands the node to
 * TimeoutScheduler. resetState puts state back to 0, removes a node still in state 1 from the
 * shared ObjectHeap, and returns true only when state had been 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public class PooledObject extends TimeoutBase {
    public static PooledObject current;
    public byte state;
    public long timestamp;
    public int poolIndex = -1;
    public static final ObjectHeap pool;

    static {
        ObjectHeap heap = new ObjectHeap((byte) 6);
        // The heap starts with room for 8 nodes.
        heap.items = new PooledObject[8];
        pool = heap;
    }

    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition notEmpty = lock.newCondition();
    /**
     * 60000 fits in a char, whose range tops out at 65535; TIMEOUT_NANOS is the same 60 seconds
     * expressed in nanoseconds.
     */
    public static final char TIMEOUT_MILLIS = 60000;
    public static final long TIMEOUT_NANOS = 60000000000L;

    public final void release() {
        // With neither a timeout nor a deadline, state stays unchanged, so a later resetState
        // finds 0 and returns false.
        if (this.timeout == 0 && !this.deadlineSet) {
            // Nothing to schedule without a timeout or a deadline
            return;
        }

        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.state != 0) {
                // A second release with no resetState in between finds state 1 and throws.
                throw new IllegalStateException("Unbalanced enter/exit");
            } else {
                this.state = 1;
                TimeoutScheduler.schedule(this);
                Unit unit = Unit.INSTANCE;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean resetState() {
        ReentrantLock lock = PooledObject.lock;
        lock.lock();
        try {
            byte state = this.state;
            this.state = 0;
            if (state == 1) {
                pool.remove(this);
                return false;
            } else if (state == 2) {
                return true;
            } else {
                return false;
            }
        } finally {
            lock.unlock();
        }
    }

    public void onRecycle() {
    }
}
