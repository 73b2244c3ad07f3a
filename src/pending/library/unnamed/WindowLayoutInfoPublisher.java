/*
 * Turns platform WindowLayoutInfo updates into WindowLayoutState values for the given context and
 * passes them to registered listeners. One ReentrantLock guards both the cached latest state and
 * the listener set. Because of that lock, a listener registered around an update gets either the
 * replayed state or the new one through the loop, and does not miss the change. The set keeps
 * insertion order and holds a listener only once.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WindowLayoutInfoPublisher implements ValueConsumer, Consumer2 {
    public final Context context;
    public WindowLayoutState latestInfo;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;

    public WindowLayoutInfoPublisher(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    // New listeners immediately receive the last known layout, if any.
    public final void addListener(ValueConsumer listener) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState current = this.latestInfo;
            if (current != null) {
                // A listener that is already registered still receives this replay, even though
                // the set keeps a single entry for it.
                listener.accept(current);
            }
            this.listeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        // getClass() throws a NullPointerException on a null layout before the lock is taken.
        windowLayoutInfo.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState computeDisplayFeatures = DisplayFeatureMapper.computeDisplayFeatures(this.context, windowLayoutInfo);
            this.latestInfo = computeDisplayFeatures;
            // Listeners are called in registration order while the lock is still held.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ValueConsumer) it.next()).accept(computeDisplayFeatures);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}
