package unnamed;

import dev.hotwire.navigation.navigator.NestedNavigatorHostDelegate;

import kotlin.Unit;

/**
 * Library cases of DeferredIntAction, kept out of the build: OkHttp's HTTP/2 pending-request
 * removal and Hotwire's nested navigator host, which the served library (and the Hotwire stand-in)
 * run themselves.
 */
final class DeferredIntActionLibraryCases implements yl3 {
    public final byte kind;
    public final Object target;
    public final int index;

    DeferredIntActionLibraryCases(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * statusCode is not stored; this constructor always builds kind 1.
     */
    DeferredIntActionLibraryCases(Connection connection, int index, StatusCode statusCode) {
        this.kind = 1;
        this.target = connection;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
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
        default:
            throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
