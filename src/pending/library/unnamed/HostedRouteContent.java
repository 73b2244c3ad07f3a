/*
 * CoroutineLauncher whose route table is built once at construction, with a single entry mapping
 * the key to the callback and host.
 */
package unnamed;

public final class HostedRouteContent extends CoroutineLauncher {
    public final LazyKeyMapper routes;

    public HostedRouteContent(RouteHost host, Callback callback, int key) {
        LazyKeyMapper map = new LazyKeyMapper();
        map.put(key, new RouteEntry(callback, host));
        this.routes = map;
    }

    @Override
    public final LazyKeyMapper getRoutes() {
        return this.routes;
    }
}
