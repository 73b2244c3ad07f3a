/*
 * Groups three collaborators, passed in at construction, into final public fields for a screen to
 * read.
 */
package unnamed;

public final class ScreenDependencies {
    public final ex4 navigator;
    public final kt1 store;
    public final zc4 resolver;

    public ScreenDependencies(ex4 navigator, kt1 store, zc4 resolver) {
        this.navigator = navigator;
        this.store = store;
        this.resolver = resolver;
    }
}
