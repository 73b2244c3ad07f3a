/*
 * Shares one WindowLayoutInfoPublisher per Context among any number of listeners. The publisher is
 * registered with the WindowLayoutComponent when its first listener arrives and unregistered when
 * the last one leaves. contextToInfo maps each context to its publisher, and listenerToContext
 * maps each listener back to its context, so removal needs only the listener. Both maps are
 * changed only while holding lock.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public class WindowLayoutListenerManager extends WindowLayoutManagerBase {
    public final LinkedHashMap contextToInfo;
    public final LinkedHashMap listenerToContext;
    public final ReentrantLock lock;

    public WindowLayoutListenerManager(WindowLayoutComponent windowLayoutComponent, WindowBackend windowBackend) {
        super(windowLayoutComponent, windowBackend);
        this.lock = new ReentrantLock();
        this.contextToInfo = new LinkedHashMap();
        this.listenerToContext = new LinkedHashMap();
    }

    @Override
    public final void addListener(Context context, Executor executor, LayoutListener consumer) {
        LinkedHashMap contextMap = this.contextToInfo;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // An existing publisher for this context just gains the listener, with no second
            // registration with the component.
            WindowLayoutInfoPublisher publisher = (WindowLayoutInfoPublisher) contextMap.get(context);
            Map listenerMap = this.listenerToContext;
            if (publisher != null) {
                publisher.addListener(consumer);
                listenerMap.put(consumer, context);
            } else {
                // The first listener for a context creates the publisher, which is stored, given
                // the listener and then registered with the component once.
                WindowLayoutInfoPublisher newPublisher = new WindowLayoutInfoPublisher(context);
                contextMap.put(context, newPublisher);
                listenerMap.put(consumer, context);
                newPublisher.addListener(consumer);
                this.component.addWindowLayoutInfoListener(context, (Consumer) newPublisher);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void removeListener(LayoutListener consumer) {
        LinkedHashMap contextMap = this.contextToInfo;
        LinkedHashMap listenerMap = this.listenerToContext;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // An unknown listener, or one whose context has no publisher, makes this a no-op, so a
            // repeated remove is harmless.
            Context context = (Context) listenerMap.get(consumer);
            if (context == null) {
                return;
            }
            WindowLayoutInfoPublisher publisher = (WindowLayoutInfoPublisher) contextMap.get(context);
            if (publisher == null) {
                return;
            }
            // The publisher's own lock guards its listener set and is taken inside the manager
            // lock, so the lock order is manager first, then publisher.
            ReentrantLock publisherLock = publisher.lock;
            publisherLock.lock();
            try {
                publisher.listeners.remove(consumer);
            } finally {
                publisherLock.unlock();
            }
            listenerMap.remove(consumer);
            // When the last listener is gone the publisher is dropped and unregistered, so a later
            // add for that context builds a new one.
            if (publisher.listeners.isEmpty()) {
                contextMap.remove(context);
                this.component.removeWindowLayoutInfoListener((Consumer) publisher);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }
}
