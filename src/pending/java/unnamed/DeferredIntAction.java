package unnamed;

import dev.hotwire.navigation.navigator.NestedNavigatorHostDelegate;

import kotlin.Unit;

/**
 * kind selects one of five actions applied to target with index. target must have the type that
 * kind casts it to, or invoke throws ClassCastException.
 */
public final class DeferredIntAction implements yl3 {
    public final byte kind;
    public final Object target;
    public final int index;

    public DeferredIntAction(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * statusCode is not stored; this constructor always builds kind 1.
     */
    public DeferredIntAction(Connection connection, int index, StatusCode statusCode) {
        this.kind = 1;
        this.target = connection;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            ((am3)this.target).invoke(this.index);
            return Unit.INSTANCE;
        case 1:
            Connection connection = (Connection)this.target;
            int requestId = this.index;
            // fails when the connection has no observer
            connection.observer.getClass();
            // The removal runs while holding the connection's lock.
            synchronized(connection) {
                connection.pendingRequests.remove(requestId);
            }

            return Unit.INSTANCE;
        case 2:
            return NestedNavigatorHostDelegate.a((NestedNavigatorHostDelegate)this.target, this.index);
        case 3:
            return ((ItemStore)((ItemHolder)this.target).store).entries.lookup(this.index);
        // Every kind other than 0 to 3 lands here and returns true rather than Unit.
        default:
            ((MediaViewModel)this.target).selectItem(this.index);
            return true;
        }
    }
}
